package app.core;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

/**
 * Base of the container serializers ({@link CollectionSerializer}): jackson's StdSerializer, with the
 * element serializer a property's converter gives as the copies ask for it.
 */
public abstract class ContainerSerializer extends StdSerializer<Object> {
    protected ContainerSerializer(Class<?> handledType, boolean dummy) {
        super(handledType, dummy);
    }

    protected ContainerSerializer(ContainerSerializer src) {
        super(src);
    }

    /** The serializer the property's converter wraps ser in, or ser itself when it names none. */
    protected JsonSerializer<?> findConvertingSerializer(SerializerProvider prov, BeanProperty property,
            JsonSerializer<?> ser) throws JsonMappingException {
        return findContextualConvertingSerializer(prov, property, ser);
    }
}
