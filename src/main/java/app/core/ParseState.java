package app.core;

/** The state of one reading that a ValueReader reads in. */
public interface ParseState {
}
