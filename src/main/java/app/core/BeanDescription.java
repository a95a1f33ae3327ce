package app.core;

import com.fasterxml.jackson.databind.PropertyMetadata;

/** What a {@link PropertyWriter} is made from: the property's name, the bean's full name and its metadata. */
public class BeanDescription {
    public final String name;
    public final FullName beanName;
    public final PropertyMetadata metadata;

    public BeanDescription(String name, FullName beanName, PropertyMetadata metadata) {
        this.name = name;
        this.beanName = beanName;
        this.metadata = metadata;
    }

    public String getName() {
        return name;
    }

    public FullName getBeanName() {
        return beanName;
    }
}
