package app.core;

/** The type information PropertyBinding keeps for its property's values. */
public interface TypeInfo<T> {
}
