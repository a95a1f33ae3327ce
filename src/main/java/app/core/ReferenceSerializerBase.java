package app.core;

import com.fasterxml.jackson.databind.ser.std.StdSerializer;

/** The base of the reference serializers ({@link AtomicReferenceSerializer2}): Jackson's StdSerializer for the reference's full type. */
public abstract class ReferenceSerializerBase<T> extends StdSerializer<T> {
    public ReferenceSerializerBase(SerializerBase ref) {
        super(ref.type);
    }

    public ReferenceSerializerBase(ReferenceSerializerBase<?> src) {
        super(src);
    }
}
