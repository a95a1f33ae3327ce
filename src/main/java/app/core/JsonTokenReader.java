package app.core;

/**
 * A pull reader over JSON tokens, as the value readers (JsonValueReader, ColorValueReader) use it: peek() gives
 * the next token's kind (1 an array's start, 7 a number).
 */
public abstract class JsonTokenReader {
    public abstract int peek() throws JsonReadException;

    public abstract void beginArray() throws JsonReadException;

    public abstract void endArray() throws JsonReadException;

    public abstract double nextDouble() throws JsonReadException;
}
