package app.core;

/** The name of a property PropertyBinding binds. */
public interface PropertyKey {
}
