/*
 * Encodes a Marker by adding its name under the "name" field descriptor; MARKER is the shared
 * encoder instance.
 */
package app.core;

import java.io.IOException;

/** Writes a {@link Marker}: its name. */
public final class MarkerTypes implements Encoder<Marker, EncoderContext> {
    public static final MarkerTypes MARKER = new MarkerTypes();
    public static final FieldDescriptor NAME = FieldDescriptor.of("name");

    @Override
    public void encode(Marker value, EncoderContext context) throws IOException {
        context.add(NAME, value.name);
    }
}
