/*
 * Encodes a Payload as two named long fields through an EncoderContext; PAYLOAD is the shared
 * instance, and the two descriptors give the field names.
 */
package app.core;

import java.io.IOException;

/** Writes a report's storage figures ({@link Payload}). */
public final class PayloadTypes implements Encoder<Payload, EncoderContext> {
    public static final PayloadTypes PAYLOAD = new PayloadTypes();
    public static final FieldDescriptor CURRENT_CACHE_SIZE_BYTES = FieldDescriptor.of("currentCacheSizeBytes");
    public static final FieldDescriptor MAX_CACHE_SIZE_BYTES = FieldDescriptor.of("maxCacheSizeBytes");

    @Override
    public void encode(Payload value, EncoderContext context) throws IOException {
        // The current size is written before the maximum.
        context.add(CURRENT_CACHE_SIZE_BYTES, value.currentCacheSizeBytes);
        context.add(MAX_CACHE_SIZE_BYTES, value.maxCacheSizeBytes);
    }
}
