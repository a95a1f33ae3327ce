package app.core;

/** A flag the flag suppliers read: {@link ConstantKey} is one. */
public interface FlagDefinition<T> {
}
