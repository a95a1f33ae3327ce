package app.core;

import java.io.IOException;

/** Writes a value into a target (a JSON sink for ResultTransformer's value writers such as BooleanWriter). */
public interface ValueMapper<T, C> extends BaseEncoder<T, C> {
    void write(T value, C target) throws IOException;

    /** The write, as an encoder of the value ({@link JsonDataEncoder} calls it so). */
    @Override
    default void encode(T value, C target) throws IOException {
        write(value, target);
    }
}
