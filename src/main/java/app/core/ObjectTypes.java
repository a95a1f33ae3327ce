/*
 * Encodes a TypeIdentifier by adding its four fields to the encoder context, each under its own
 * named descriptor, in a fixed order: window, log source metrics, storage, app namespace.
 */
package app.core;

import java.io.IOException;

/** Writes what a report carries ({@link TypeIdentifier}), window first. */
public final class ObjectTypes implements Encoder<TypeIdentifier, EncoderContext> {
    /**
     * A single shared instance, since the encoder keeps no state of its own.
     */
    public static final ObjectTypes OBJECT = new ObjectTypes();
    /**
     * Each descriptor is built once and shared by every encode call.
     */
    public static final FieldDescriptor WINDOW = FieldDescriptor.of("window");
    public static final FieldDescriptor LOG_SOURCE_METRICS = FieldDescriptor.of("logSourceMetrics");
    public static final FieldDescriptor STORAGE = FieldDescriptor.of("storage");
    public static final FieldDescriptor APP_NAMESPACE = FieldDescriptor.of("appNamespace");

    @Override
    public void encode(TypeIdentifier value, EncoderContext context) throws IOException {
        context.add(WINDOW, value.window);
        context.add(LOG_SOURCE_METRICS, value.logSourceMetrics);
        context.add(STORAGE, value.storage);
        context.add(APP_NAMESPACE, value.appNamespace);
    }
}
