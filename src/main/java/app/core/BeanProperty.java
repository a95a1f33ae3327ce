/*
 * Subclasses supply the full name and the member, and the rest is answered from those: annotation
 * lookups go through the member, so a property with no member reports no annotations, and schema
 * visits record the property as optional.
 */
package app.core;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.PropertyMetadata;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.introspect.ConcreteBeanPropertyBase;
import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonObjectFormatVisitor;

import java.lang.annotation.Annotation;

/**
 * The base of a property writer ({@link PropertyWriter}): Jackson's ConcreteBeanPropertyBase with the bean
 * property calls it leaves to its subclasses answered from the property's member.
 */
public abstract class BeanProperty extends ConcreteBeanPropertyBase {

    protected BeanProperty(PropertyMetadata metadata) {
        super(metadata);
    }

    /**
     * Only the description's metadata is used; its name and bean name are not kept here.
     */
    protected BeanProperty(BeanDescription description) {
        super(description.metadata);
    }

    /**
     * Takes the other property's metadata through Jackson's copying constructor.
     */
    protected BeanProperty(BeanProperty base) {
        super(base);
    }

    @Override
    public abstract FullName getFullName();

    @Override
    public FullName getWrapperName() {
        return null;
    }

    @Override
    public <A extends Annotation> A getAnnotation(Class<A> type) {
        AnnotatedMember member = getMember();
        // A null member gives null instead of throwing.
        return member == null ? null : member.getAnnotation(type);
    }

    @Override
    public <A extends Annotation> A getContextAnnotation(Class<A> type) {
        return null;
    }

    @Override
    public void depositSchemaProperty(JsonObjectFormatVisitor visitor, SerializerProvider provider)
            throws JsonMappingException {
        // A null visitor adds nothing and raises no error.
        if (visitor != null) {
            visitor.optionalProperty(this);
        }
    }
}
