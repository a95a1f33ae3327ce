/*
 * Reading a value goes through deserialize, which passes the token source and parse state straight
 * to the stored value reader. The declared type, key, type info, setter and handler are kept in
 * final fields for callers to read. create is a static shortcut for the constructor.
 */
package app.core;

import java.io.Serializable;
import java.util.Objects;

/**
 * Combines the type, name, type info, value reader, setter and handler of one property.
 */
public class PropertyBinding implements Serializable {
    public final DeclaredType type;

    public final PropertyKey name;

    public final TypeInfo<?> typeToken;

    public final PropertyHandler typeDeserializer;

    public final ValueReader<Object> valueDeserializer;

    public final ValueSetter settableProperty;

    /*
    /**********************************************************************
    /* Construction
    /**********************************************************************
     */

    public PropertyBinding(DeclaredType type, PropertyKey name,
                              TypeInfo<?> typeBinding, ValueReader<?> valueDeserializer,
                              ValueSetter settableProperty, PropertyHandler typeDeserializer)
    {
        this.type = type ;
        this.name = name;
        this.typeToken = typeBinding;
        this.typeDeserializer = typeDeserializer;
        // Widening to ValueReader<Object> lets deserialize return Object. The cast is unchecked,
        // so it cannot fail here.
        this.valueDeserializer = (ValueReader<Object>) valueDeserializer;
        this.settableProperty = settableProperty;
    }

    public static PropertyBinding create(DeclaredType type, PropertyKey name,
            TypeInfo<?> typeBinding, ValueReader<?> valueDeserializer,
            ValueSetter settableProperty, PropertyHandler typeDeserializer) {
        return new PropertyBinding(type, name, typeBinding,
                valueDeserializer, settableProperty, typeDeserializer);
    }

    /**
     * Throws NullPointerException when no type info was supplied; otherwise it always returns
     * false.
     */
    public boolean hasDefaultValue() {
        Objects.requireNonNull(typeToken);
        return false;
    }

    public Object deserialize(TokenSource parser, ParseState context) {
        // Whatever the reader returns or throws passes through unchanged.
        return valueDeserializer.deserialize(parser, context);
    }
}
