/*
 * Turns most JSON tokens into a String. String tokens are returned as-is, arrays go to the base
 * class's array handling, embedded objects become base64 text or their toString, and other scalars
 * give their textual value. Any other token goes to the context's unexpected-token handling, which
 * either throws or supplies the result. Type information is not used, the instance is cachable,
 * and its empty value is "".
 */
package app.core;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;
import com.fasterxml.jackson.databind.annotation.JacksonStdImpl;
import com.fasterxml.jackson.databind.deser.std.StdScalarDeserializer;
import java.io.IOException;

@JacksonStdImpl
public class StringDeserializer extends StdScalarDeserializer<String>
{
    public final static StringDeserializer INSTANCE = new StringDeserializer();

    public StringDeserializer() { super(String.class); }

    @Override
    public Object deserializeWithType(JsonParser p, DeserializationContext ctxt,
            TypeDeserializer typeDeserializer) throws IOException
    {
        // The type deserializer is never consulted, so the current token is read as a plain
        // string.
        return deserialize(p, ctxt);
    }
    
    @Override
    public String deserialize(JsonParser p, DeserializationContext ctxt) throws IOException
    {
        if (p.hasToken(JsonToken.VALUE_STRING)) return p.getText();
        JsonToken t = p.currentToken();
        if (t == JsonToken.START_ARRAY) {
            return _deserializeFromArray(p, ctxt);
        }
        if (t == JsonToken.VALUE_EMBEDDED_OBJECT) {
            Object ob = p.getEmbeddedObject();
            if (ob == null) return null;
            // binary data is returned as base64
            if (ob instanceof byte[]) {
                // Passing false gives the bare encoded text without surrounding quotes.
                return ctxt.getBase64Variant().encode((byte[]) ob, false);
            }
            // otherwise, try conversion using toString()...
            return ob.toString();
        }
        // scalar tokens are returned as their textual value
        if (t.isScalarValue()) {
            // Numbers and booleans give their text, such as "42" or "true"; a null result falls
            // through to the unexpected-token handling.
            String text = p.getValueAsString();
            if (text != null) {
                return text;
            }
        }
        return (String) ctxt.handleUnexpectedToken(_valueClass, p);
    }

    @Override
    public boolean isCachable() { return true; }
    
    // empty is ''
    @Override
    public Object getEmptyValue(DeserializationContext ctxt) { return ""; }
}
