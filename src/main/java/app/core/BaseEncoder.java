package app.core;

import java.io.IOException;

/**
 * What firebase's object and value encoders share, as {@link JsonDataEncoder} calls them: the value is written into
 * the context ({@link Encoder}'s object encoders and {@link ValueMapper}'s value writers both are).
 */
public interface BaseEncoder<T, C> {
    void encode(T value, C context) throws IOException;
}
