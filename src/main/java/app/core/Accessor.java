package app.core;

/** Reads one value of an object; AccessorPair holds two, each with its converter. */
public interface Accessor {
}
