package app.core;

/** The tokens a ValueReader reads a value from. */
public interface TokenSource {
}
