/*
 * Captures raw JSON into a Jackson TokenBuffer for later replay, whether the parser sits on a
 * complete value or partway into an object whose opening brace was already read.
 */
package app.core;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.util.TokenBuffer;
import com.fasterxml.jackson.databind.annotation.JacksonStdImpl;
import com.fasterxml.jackson.databind.deser.std.StdScalarDeserializer;

import java.io.IOException;

@JacksonStdImpl
public class TokenBufferDeserializer
        extends StdScalarDeserializer<Object> {

    public TokenBufferDeserializer() {
        super(TokenBuffer.class);
    }

    @Override
    public Object deserialize(JsonParser p, DeserializationContext ctxt)
            throws IOException {
        TokenBuffer b = new TokenBuffer(p, null);
        if (p.currentTokenId() != JsonToken.FIELD_NAME.id()) {
            // Not positioned on a field name: copy the current value as a whole
            b.copyCurrentStructure(p);
            return b;
        }
        // Positioned inside an object: rebuild it from the remaining fields
        b.writeStartObject();
        JsonToken t;
        // Copying on a FIELD_NAME takes the name and its whole value; starting at "a" in
        // {"a":1,"b":[2]}, it copies a:1, then b:[2], and the buffer ends up as {"a":1,"b":[2]}.
        do {
            b.copyCurrentStructure(p);
        } while ((t = p.nextToken()) == JsonToken.FIELD_NAME);
        // Anything other than the closing brace after the last field is reported as a wrong-token
        // error.
        if (t != JsonToken.END_OBJECT) {
            String msg = "Expected END_OBJECT after copying contents of a JsonParser into TokenBuffer, got "+t;
            throw ctxt.wrongTokenException(ctxt.getParser(), TokenBuffer.class, JsonToken.END_OBJECT, msg);
        }
        b.writeEndObject();
        return b;
    }
}
