/*
 * Lets Jackson serialize an AtomicReference by writing whatever it currently holds. The superclass
 * drives the output and calls back here to test for a value and to fetch it. The with... methods
 * never change this instance. Each builds a new serializer through the copy constructor, carrying
 * over every setting except the ones being replaced.
 */
package app.core;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.type.ReferenceType;
import com.fasterxml.jackson.databind.ser.std.ReferenceTypeSerializer;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.util.NameTransformer;

import java.util.concurrent.atomic.AtomicReference;

public class AtomicReferenceSerializer extends ReferenceTypeSerializer<AtomicReference<?>> {
    public AtomicReferenceSerializer(ReferenceType referredType, boolean z, TypeSerializer ts, JsonSerializer<Object> ser) {
        super(referredType, z, ts, ser);
    }

    @Override
    public ReferenceTypeSerializer<AtomicReference<?>> withResolved(BeanProperty prop, TypeSerializer vts, JsonSerializer<?> valueSer, NameTransformer unwrapper) {
        // Keeps the current suppression settings and replaces only the property, value type
        // serializer, value serializer and unwrapper.
        return new AtomicReferenceSerializer(this, prop, vts, valueSer, unwrapper, this._suppressableValue, this._suppressNulls);
    }

    @Override
    public ReferenceTypeSerializer<AtomicReference<?>> withContentInclusion(Object suppressableValue, boolean suppressNulls) {
        // Keeps the property and serializers and replaces only which content value is suppressed
        // and whether nulls are.
        return new AtomicReferenceSerializer(this, this._property, this._valueTypeSerializer, this._valueSerializer, this._unwrapper, suppressableValue, suppressNulls);
    }

    public AtomicReferenceSerializer(AtomicReferenceSerializer base, BeanProperty prop, TypeSerializer ts, JsonSerializer<?> ser, NameTransformer unwrapper, Object suppressableValue, boolean suppressNulls) {
        super(base, prop, ts, ser, unwrapper, suppressableValue, suppressNulls);
    }

    /** A reference counts as present while it holds a value. */
    @Override
    protected boolean _isValuePresent(AtomicReference<?> value) {
        // Reads get() once per call, so another thread can change the answer between this check
        // and the later fetch.
        return value.get() != null;
    }

    @Override
    protected Object _getReferenced(AtomicReference<?> value) {
        return value.get();
    }

    @Override
    protected Object _getReferencedIfPresent(AtomicReference<?> value) {
        // Returns get() even when empty, giving null, which matches _isValuePresent reporting
        // false.
        return value.get();
    }
}
