package app.core;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import java.io.IOException;

/** A Jackson deserializer of the values a SettableProperty sets. */
public abstract class ValueDeserializer<T> extends JsonDeserializer<T> {
    /** Reads the next value into intoValue (a merge), returning the updated value. */
    public T deserializeInto(JsonParser parser, DeserializationContext context, T intoValue) throws IOException {
        return deserialize(parser, context, intoValue);
    }
}
