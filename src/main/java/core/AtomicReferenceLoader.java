package core;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;
import com.fasterxml.jackson.databind.deser.ValueInstantiator;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Deserializes values wrapped in an AtomicReference.
 */
public class AtomicReferenceLoader extends AbstractLoader {
    public AtomicReferenceLoader(JavaType valueType, ValueInstantiator valueInstantiator, TypeDeserializer typeDeserializer, ValueDeserializer valueDeser) {
        super(valueType, valueInstantiator, typeDeserializer, valueDeser);
    }

    @Override
    public Boolean supportsUpdate(RequestKey config) {
        // Always reports that existing values may be updated.
        return Boolean.TRUE;
    }

    @Override
    public Object getNullValue(DeserializationContext ctxt) {
        // A null input becomes a reference holding the inner deserializer's null value, not null
        // itself.
        return new AtomicReference(valueDeserializer.getNullValue(ctxt));
    }

    @Override
    public Object getEmptyValue(DeserializationContext ctxt) {
        // The empty value is a reference holding null.
        return new AtomicReference();
    }
}
