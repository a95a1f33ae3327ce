package app.core;

import java.io.IOException;

/** A JSON token stream that can't be read as the reader expects (JsonTokenReader, the value readers). */
public class JsonReadException extends IOException {
    public JsonReadException(String message) {
        super(message);
    }
}
