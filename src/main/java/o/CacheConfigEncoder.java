/*
 * Encodes a TimeRange's two cache size values through an ObjectEncoderContext, using field
 * descriptors built once in the static initializer. Each descriptor pairs a field name with a
 * ProtoFieldAnnotation holding its tag, 1 for the current size and 2 for the maximum, both with
 * default encoding. encode casts its two arguments and adds both values in tag order.
 */
package o;

import app.core.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class CacheConfigEncoder implements ObjectEncoder {
    /**
     * The encoder has no instance fields, so this one shared instance can serve every call.
     */
    public static final CacheConfigEncoder INSTANCE = new CacheConfigEncoder();
    public static final FieldDescriptor CURRENT_CACHE_SIZE_BYTES_DESCRIPTOR;
    public static final FieldDescriptor MAX_CACHE_SIZE_BYTES_DESCRIPTOR;

    static {
        ProtoField.Encoding encoding = ProtoField.Encoding.DEFAULT;
        // Each descriptor carries its tag annotation keyed by the annotation type
        Annotation currentSizeTag = new ProtoFieldAnnotation(1, encoding);
        HashMap currentSizeProperties = new HashMap<>();
        currentSizeProperties.put(currentSizeTag.annotationType(), currentSizeTag);
        CURRENT_CACHE_SIZE_BYTES_DESCRIPTOR = new FieldDescriptor("currentCacheSizeBytes", FieldProperties.of(currentSizeProperties), null);
        Annotation maxSizeTag = new ProtoFieldAnnotation(2, encoding);
        HashMap maxSizeProperties = new HashMap<>();
        maxSizeProperties.put(maxSizeTag.annotationType(), maxSizeTag);
        MAX_CACHE_SIZE_BYTES_DESCRIPTOR = new FieldDescriptor("maxCacheSizeBytes", FieldProperties.of(maxSizeProperties), null);
    }

    @Override
    public void encode(Object obj, Object context) throws IOException {
        // If obj is not a TimeRange, this cast throws ClassCastException before anything is
        // written.
        TimeRange cacheConfig = (TimeRange) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add(CURRENT_CACHE_SIZE_BYTES_DESCRIPTOR, cacheConfig.currentCacheSizeBytes);
        objectEncoderContext.add(MAX_CACHE_SIZE_BYTES_DESCRIPTOR, cacheConfig.maxCacheSizeBytes);
    }
}
