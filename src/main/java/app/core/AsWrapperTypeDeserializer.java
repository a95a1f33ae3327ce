/*
 * Reads Jackson polymorphic values wrapped as a one-field object whose field name is the type id,
 * for example {"Dog":{...}}. Each deserializeTypedFrom* entry point goes to _deserialize. That
 * method uses a native type id from the parser when there is one. Otherwise it reads the field
 * name, finds the deserializer for that id, reads the value and requires the closing END_OBJECT.
 * forProperty and the copy constructor bind the same settings to another property.
 */
package app.core;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.util.JsonParserSequence;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.util.TokenBuffer;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;
import com.fasterxml.jackson.databind.jsontype.impl.TypeDeserializerBase;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import java.io.IOException;

/**
 * Type deserializer for type information included as a wrapper object:
 * a single key/value pair whose key is the type id and whose value is
 * the actual value.
 */
public class AsWrapperTypeDeserializer extends TypeDeserializerBase
{
    public AsWrapperTypeDeserializer(JavaType bt, TypeIdResolver tf,
            String typePropertyName, boolean typeIdVisible, JavaType defaultImpl)
    {
        super(bt, tf, typePropertyName, typeIdVisible, defaultImpl);
    }

    public AsWrapperTypeDeserializer(AsWrapperTypeDeserializer src, BeanProperty property) {
        super(src, property);
    }

    @Override
    public TypeDeserializer forProperty(BeanProperty prop) {
        // Reference comparison; the same instance serves when it is already bound to this
        // property.
        return (prop == _property) ? this : new AsWrapperTypeDeserializer(this, prop);
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() { return JsonTypeInfo.As.WRAPPER_OBJECT; }

    /**
     * The wrapper layout does not depend on which token the value starts with, so all four entry
     * points share one path.
     */
    @Override
    public Object deserializeTypedFromAny(JsonParser p, DeserializationContext ctxt) throws IOException
    {
        return _deserialize(p, ctxt);
    }

    @Override
    public Object deserializeTypedFromObject(JsonParser p, DeserializationContext ctxt) throws IOException
    {
        return _deserialize(p, ctxt);
    }

    @Override
    public Object deserializeTypedFromScalar(JsonParser p, DeserializationContext ctxt) throws IOException
    {
        return _deserialize(p, ctxt);
    }

    @Override
    public Object deserializeTypedFromArray(JsonParser p, DeserializationContext ctxt) throws IOException
    {
        return _deserialize(p, ctxt);
    }

    public Object _deserialize(JsonParser p, DeserializationContext ctxt) throws IOException
    {
        // A native type id skips the wrapper parsing entirely.
        if (p.canReadTypeId()) {
            Object id = p.getTypeId();
            // A null native id falls through to the wrapper format below.
            if (id != null) {
                return _deserializeWithNativeTypeId(p, ctxt, id);
            }
        }
        // should always get OBJECT, then FIELD_NAME
        JsonToken t = p.currentToken();
        // On START_OBJECT the next token must be the type id's field name; a parser already
        // positioned on FIELD_NAME is taken as is, and any other token fails.
        if (t == JsonToken.START_OBJECT) {
            t = p.nextToken();
            if (t != JsonToken.FIELD_NAME) {
                ctxt.reportWrongTokenException(_baseType, JsonToken.FIELD_NAME,
                        StringBuilders.create("need JSON String that contains type id (for subtype of ")
                        .append(baseTypeName()).append(")").toString());
                // Not reached, because reportWrongTokenException throws; the throw only ends the
                // branch.
                throw null;
            }
        } else if (t != JsonToken.FIELD_NAME) {
            ctxt.reportWrongTokenException(_baseType,
                    JsonToken.START_OBJECT,
                    StringBuilders.create("need JSON Object to contain As.WRAPPER_OBJECT type information for class ")
                    .append(baseTypeName()).toString());
            throw null;
        }
        // Read while the parser is on the field name; advancing first would give the value's text
        // instead of the id.
        String typeId = p.getText();
        JsonDeserializer<Object> deser = _findDeserializer(ctxt, typeId);
        // Moves to the value's first token, which the value deserializer expects to be current.
        p.nextToken();

        // Value is an object: replay the type id ahead of it from a buffer
        if (_typeIdVisible && (p.currentToken() == JsonToken.START_OBJECT)) {

            // A visible type id must also reach the value's own properties, so the buffer rebuilds
            // the object start followed by the type property; for example {"Dog":{"name":"x"}}
            // with property "@type" is read as {"@type":"Dog","name":"x"}.
            TokenBuffer buffer = new TokenBuffer(null,false);
            buffer.writeStartObject(); // recreate START_OBJECT

            buffer.writeFieldName(_typePropertyName);
            buffer.writeString(typeId);
            // Clears p's START_OBJECT so the sequence does not yield it again after the buffered
            // one.
            p.clearCurrentToken();

            JsonParserSequence sequence = JsonParserSequence.createFlattened(false, buffer.asParser(p), p);
            // Positions the sequence on the buffered START_OBJECT, where the value deserializer
            // begins.
            sequence.nextToken();
            p = sequence;
        }

        // p may now be the sequence, which continues on the original parser once the buffer is
        // used up, so the end check below reads the same stream.
        Object value = deser.deserialize(p, ctxt);
        // And then need the closing END_OBJECT:
        if (p.nextToken() != JsonToken.END_OBJECT) {
            // The wrapper must hold exactly one field; a second field name, or any other token,
            // fails here.
            ctxt.reportWrongTokenException(_baseType, JsonToken.END_OBJECT,
                    "expected closing END_OBJECT after type information and deserialized value");
            throw null;
        }
        return value;
    }
}
