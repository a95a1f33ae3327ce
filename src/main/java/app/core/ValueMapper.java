package app.core;

import java.io.IOException;

/** Writes a value into a target (a JSON sink for ResultTransformer's value writers such as BooleanWriter). */
public interface ValueMapper<T, C> {
    void write(T value, C target) throws IOException;
}
