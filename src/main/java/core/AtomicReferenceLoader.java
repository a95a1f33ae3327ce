/*
 * Jackson deserializer that produces java.util.concurrent.atomic.AtomicReference values. The
 * ReferenceTypeDeserializer base reads the contained value with the value deserializer, and this
 * class wraps, unwraps and updates the reference around that value. Because supportsUpdate returns
 * true, Jackson can deserialize into an existing AtomicReference through updateReference instead
 * of building a new one.
 */
package core;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;
import com.fasterxml.jackson.databind.deser.ValueInstantiator;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.deser.std.ReferenceTypeDeserializer;

import java.util.concurrent.atomic.AtomicReference;

public class AtomicReferenceLoader extends ReferenceTypeDeserializer {
    public AtomicReferenceLoader(JavaType valueType, ValueInstantiator valueInstantiator, TypeDeserializer typeDeserializer, JsonDeserializer<?> valueDeser) {
        super(valueType, valueInstantiator, typeDeserializer, valueDeser);
    }

    @Override
    public Boolean supportsUpdate(DeserializationConfig config) {
        return Boolean.TRUE;
    }

    @Override
    public Object getNullValue(DeserializationContext ctxt) throws JsonMappingException {
        // A JSON null becomes a reference that holds the value deserializer's own null value; the
        // reference itself is not null.
        return new AtomicReference(_valueDeserializer.getNullValue(ctxt));
    }

    @Override
    public Object getEmptyValue(DeserializationContext ctxt) {
        // The empty value is a reference with no contents, so get on it returns null.
        return new AtomicReference();
    }

    @Override
    protected ReferenceTypeDeserializer withResolved(TypeDeserializer typeDeserializer, JsonDeserializer valueDeser) {
        // Called when contextual resolution yields new type or value deserializers; the full type
        // and the instantiator carry over unchanged.
        return new AtomicReferenceLoader(_fullType, _valueInstantiator, typeDeserializer, valueDeser);
    }

    @Override
    public Object referenceValue(Object contents) {
        return new AtomicReference<>(contents);
    }

    /** The value is set into the existing reference, as supportsUpdate allows. */
    @Override
    public Object updateReference(Object reference, Object contents) {
        ((AtomicReference<Object>) reference).set(contents);
        return reference;
    }

    @Override
    public Object getReferenced(Object reference) {
        return ((AtomicReference<?>) reference).get();
    }
}
