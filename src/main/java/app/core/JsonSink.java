package app.core;

import java.io.IOException;

/**
 * Both writers return a JsonSink, so calls can be chained, and either may throw IOException.
 */
public interface JsonSink {
    JsonSink writeBoolean(boolean z) throws IOException;

    JsonSink writeName(String str) throws IOException;

    // The same writes under the names firebase's ValueEncoderContext gives them (JsonDataEncoder).

    default JsonSink add(String value) throws IOException {
        return writeName(value);
    }

    default JsonSink add(boolean value) throws IOException {
        return writeBoolean(value);
    }
}
