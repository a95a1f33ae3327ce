package o;

import app.core.EncodingAnnotation;

/** EncodingAnnotation under the name CacheConfigEncoder uses. */
public final class ProtoFieldAnnotation extends EncodingAnnotation {
    public ProtoFieldAnnotation(int tag, ProtoField.Encoding encoding) {
        super(tag, encoding.name());
    }
}
