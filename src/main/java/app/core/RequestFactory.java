package app.core;

public interface RequestFactory {
    /**
     * Builds a Serializer for the given property, using the supplied lookup.
     */
    Serializer<?> create(SerializerLookup serializerProvider0, BeanProperty2 request);
}
