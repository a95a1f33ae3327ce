/*
 * Encodes a TypeRegistry as one field, its type identifier, under the name "typeIdentifier". ROOT
 * is the shared instance.
 */
package app.core;

import java.io.IOException;

/** Writes a report ({@link TypeRegistry}): what it carries. */
public final class RootTypes implements Encoder<TypeRegistry, EncoderContext> {
    public static final RootTypes ROOT = new RootTypes();
    public static final FieldDescriptor TYPE_IDENTIFIER = FieldDescriptor.of("typeIdentifier");

    @Override
    public void encode(TypeRegistry value, EncoderContext context) throws IOException {
        context.add(TYPE_IDENTIFIER, value.getTypeIdentifier());
    }
}
