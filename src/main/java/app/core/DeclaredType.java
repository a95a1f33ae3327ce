package app.core;

/** The declared type of a property PropertyBinding binds. */
public interface DeclaredType {
}
