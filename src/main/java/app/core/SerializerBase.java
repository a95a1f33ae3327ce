package app.core;

import com.fasterxml.jackson.databind.JavaType;

/**
 * The declared type of a reference (an AtomicReference, say) that a reference serializer writes: the full
 * type and {@link #_valueType}, the type of what it refers to.
 */
public class SerializerBase {
    public final JavaType type;
    public final JavaType _valueType;

    public SerializerBase(JavaType type, JavaType valueType) {
        this.type = type;
        this._valueType = valueType;
    }
}
