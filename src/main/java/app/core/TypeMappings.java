package app.core;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/**
 * Which encoder writes each class (firebase's data encoder, as TypeRegistry builds it): objects through their
 * object encoders, values through their value encoders, anything else through the fallback. It writes a value as
 * JSON through {@link JsonDataEncoder}.
 */
public final class TypeMappings {
    public final Map<Class<?>, Encoder<?, ?>> objectMappings;
    public final Map<Class<?>, ResultTransformer<?>> valueMappings;
    public final Encoder<Object, ?> fallbackMapping;

    public TypeMappings(Map<Class<?>, Encoder<?, ?>> objectMappings, Map<Class<?>, ResultTransformer<?>> valueMappings,
            Encoder<Object, ?> fallbackMapping) {
        this.objectMappings = objectMappings;
        this.valueMappings = valueMappings;
        this.fallbackMapping = fallbackMapping;
    }

    /** Writes the value into out as JSON, each object with the encoder of its exact class. */
    public void encode(Object value, Writer out) throws IOException {
        JsonDataEncoder encoder = new JsonDataEncoder(out, objectMappings, valueMappings, fallbackMapping, false);
        encoder.encode(value, false);
        encoder.writer.flush();
    }

    /** Collects the encoders; a class registered again keeps the last encoder given. */
    public static final class Builder {
        public final Map<Class<?>, Encoder<?, ?>> objectMappings = new HashMap<>();
        public final Map<Class<?>, ResultTransformer<?>> valueMappings = new HashMap<>();
        /** A class with no encoder fails to encode, naming the class. */
        public Encoder<Object, ?> fallbackMapping = (value, context) -> UnsupportedTypeEncoder.INSTANCE.encode(value, context);

        public <T> Builder register(Class<T> type, Encoder<? super T, ?> encoder) {
            objectMappings.put(type, encoder);
            valueMappings.remove(type);
            return this;
        }
    }
}
