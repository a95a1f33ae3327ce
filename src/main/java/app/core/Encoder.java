package app.core;

import java.io.IOException;

/** Writes a value into its context (firebase's Encoder, which the library keeps package-private). */
public interface Encoder<T, C> extends BaseEncoder<T, C> {
    @Override
    void encode(T value, C context) throws IOException;
}
