package app.core;

/** Sets a property's value; PropertyBinding keeps the one of its property. */
public interface ValueSetter {
}
