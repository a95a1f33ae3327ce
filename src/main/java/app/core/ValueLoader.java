package app.core;

/**
 * Loads a set of values in one go (RequestStateCache: the key/value rows of a content provider).
 */
public interface ValueLoader {
    Object loadValues();
}
