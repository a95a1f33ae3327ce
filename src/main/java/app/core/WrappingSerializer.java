package app.core;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.util.Collection;

/**
 * Writes a collection of strings as a JSON array with a custom element serializer (what
 * {@link CollectionSerializer} becomes when its property names one): each element through it, with its type
 * id when a type serializer is given; a null element as JSON null; the default serializer when no custom
 * one is set.
 */
public final class WrappingSerializer extends StdSerializer<Object> {
    public final JsonSerializer<Object> defaultSerializer;
    public final boolean staticTyping;
    public final TypeSerializer typeSerializer;
    public final JsonSerializer<Object> elementSerializer;

    @SuppressWarnings("unchecked")
    public WrappingSerializer(JsonSerializer<Object> defaultSerializer, boolean staticTyping,
            TypeSerializer typeSerializer, JsonSerializer<?> elementSerializer) {
        super(Collection.class, false);
        this.defaultSerializer = defaultSerializer;
        this.staticTyping = staticTyping;
        this.typeSerializer = typeSerializer;
        this.elementSerializer = (JsonSerializer<Object>) elementSerializer;
    }

    @Override
    public void serialize(Object value, JsonGenerator gen, SerializerProvider provider) throws IOException {
        JsonSerializer<Object> ser = elementSerializer != null ? elementSerializer : defaultSerializer;
        gen.writeStartArray();
        for (Object element : (Collection<?>) value) {
            if (element == null) {
                provider.defaultSerializeNull(gen);
            } else if (typeSerializer != null) {
                ser.serializeWithType(element, gen, provider, typeSerializer);
            } else {
                ser.serialize(element, gen, provider);
            }
        }
        gen.writeEndArray();
    }
}
