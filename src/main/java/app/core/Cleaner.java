package app.core;

/** Cleans up after a state ({@link BaseState}). */
public interface Cleaner {
}
