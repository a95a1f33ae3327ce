/*
 * Encodes a MessagingClientEvent as a single field holding its payload, using a descriptor built
 * once at class load that carries a protobuf tag-1 annotation; the shared INSTANCE keeps no
 * per-call state.
 */
package app.core;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

/** Encoder for {@link MessagingClientEvent} */
public final class MessagingEventEncoder implements Encoder<MessagingClientEvent, EncoderContext> {
    public static final MessagingEventEncoder INSTANCE = new MessagingEventEncoder();

    public static final FieldDescriptor DESCRIPTOR;

    static {
        // protobuf field with tag 1 and default encoding
        Annotation annotation = new ProtobufTag(1, ProtobufEncoding.DEFAULT);
        HashMap<Class<?>, Object> map = new HashMap<>();
        // The annotation is keyed by its own annotation type, so the descriptor's properties can
        // be looked up by that class.
        map.put(annotation.annotationType(), annotation);
        DESCRIPTOR = new FieldDescriptor("messagingClientEvent", MapUtils.unmodifiable(map), null);
    }

    @Override
    public void encode(MessagingClientEvent value, EncoderContext context) throws IOException {
        context.add(DESCRIPTOR, value.payload);
    }
}
