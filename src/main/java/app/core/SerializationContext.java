package app.core;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider;
import com.fasterxml.jackson.databind.ser.SerializerCache;
import com.fasterxml.jackson.databind.ser.SerializerFactory;
import com.fasterxml.jackson.databind.ser.impl.ReadOnlyClassToSerializerMap;

/**
 * The serializer provider the property writers are handed ({@link PropertyWriter}): Jackson's default provider,
 * its serializer maps readable as PropertyWriter reads them. An ObjectMapper takes it through
 * setSerializerProvider.
 */
public class SerializationContext extends DefaultSerializerProvider {
    /** The serializers known when this provider was made for a call (null on the blueprint). */
    public final ReadOnlyClassToSerializerMap knownSerializers;
    public final SerializerCache serializerCache;

    public SerializationContext() {
        super();
        knownSerializers = _knownSerializers;
        serializerCache = _serializerCache;
    }

    protected SerializationContext(SerializerProvider src, SerializationConfig config, SerializerFactory factory) {
        super(src, config, factory);
        knownSerializers = _knownSerializers;
        serializerCache = _serializerCache;
    }

    @Override
    public DefaultSerializerProvider createInstance(SerializationConfig config, SerializerFactory factory) {
        return new SerializationContext(this, config, factory);
    }

    /** Jackson's contextualization of a property's serializer, typed as the property writers keep it. */
    @Override
    @SuppressWarnings("unchecked")
    public JsonSerializer<Object> handlePrimaryContextualization(JsonSerializer<?> serializer, BeanProperty property)
            throws JsonMappingException {
        return (JsonSerializer<Object>) super.handlePrimaryContextualization(serializer, property);
    }

    /** Makes (and caches) a serializer for a type no cache holds yet; null if none can be made. */
    public JsonSerializer<Object> findSerializerForUnknownType(Class<?> type) throws JsonMappingException {
        return _createAndCacheUntypedSerializer(type);
    }
}
