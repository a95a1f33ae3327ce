package app.core;

/** Reads a value of type T from a TokenSource; PropertyBinding reads its property's values with one. */
public interface ValueReader<T> {
    T deserialize(TokenSource parser, ParseState context);
}
