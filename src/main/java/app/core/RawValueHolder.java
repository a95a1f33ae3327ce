/*
 * Wraps a value that is written without conversion. A JsonSerializable writes itself, a
 * SerializableString is written as a JSON string, and anything else is turned into text with
 * String.valueOf and emitted as raw, unquoted JSON. equals and hashCode depend only on the wrapped
 * value.
 */
package app.core;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.SerializableString;
import com.fasterxml.jackson.databind.JsonSerializable;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.util.ClassUtil;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;

/**
 * Wrapper for a value that is written out as-is.
 */
public class RawValueHolder implements JsonSerializable
{
    /**
     * The constructor accepts only a String, but the field is typed Object and is public, so it
     * can hold any of the handled kinds.
     */
    public Object _value;

    public RawValueHolder(String value) {
        _value = value;
    }

    @Override
    public void serialize(JsonGenerator jgen, SerializerProvider provider)
                throws IOException
    {
        if (_value instanceof JsonSerializable) {
            ((JsonSerializable) _value).serialize(jgen, provider);
        } else if (_value instanceof SerializableString) {
            jgen.writeString((SerializableString) _value);
        } else {
            // The text is inserted verbatim: a value of {"a":1} becomes a nested object, not a
            // quoted string, and null becomes the literal null.
            jgen.writeRawValue(String.valueOf(_value));
        }
    }

    @Override
    public void serializeWithType(JsonGenerator jgen, SerializerProvider provider,
            TypeSerializer typeSer) throws IOException
    {
        // A JsonSerializable receives the caller's type serializer, while a SerializableString is
        // written without a type id.
        if (_value instanceof JsonSerializable) {
            ((JsonSerializable) _value).serializeWithType(jgen, provider, typeSer);
        } else if (_value instanceof SerializableString) {
            // one special case; no type information for that:
            serialize(jgen, provider);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RawValueHolder)) return false;
        RawValueHolder other = (RawValueHolder) o;
        // Same reference, including both values being null, counts as equal.
        if (_value == other._value) return true;
        return (_value != null) && _value.equals(other._value);
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, which matches equals treating two null values as equal.
        return (_value == null) ? 0 : _value.hashCode();
    }

    @Override
    public String toString() {
        // Shows only the class name of the wrapped value, never its contents.
        return String.format("[RawValue of type %s]", ClassUtil.classNameOf(_value));
    }
}
