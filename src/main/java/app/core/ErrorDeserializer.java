package app.core;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import java.io.IOException;

/** Stands where no deserializer is assigned yet: reading a value with it fails with its message. */
public class ErrorDeserializer extends ValueDeserializer<Object> {
    private final String message;

    public ErrorDeserializer(String message) {
        this.message = message;
    }

    @Override
    public Object deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        context.reportInputMismatch(this, message);
        return null;
    }
}
