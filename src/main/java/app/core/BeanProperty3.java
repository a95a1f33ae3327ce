package app.core;

import com.fasterxml.jackson.databind.PropertyMetadata;
import com.fasterxml.jackson.databind.introspect.ConcreteBeanPropertyBase;

/** Jackson's base for a concrete bean property: its metadata, kept from construction or from another property. */
public abstract class BeanProperty3 extends ConcreteBeanPropertyBase {
    protected BeanProperty3(PropertyMetadata metadata) {
        super(metadata);
    }

    protected BeanProperty3(BeanProperty3 source) {
        super(source);
    }
}
