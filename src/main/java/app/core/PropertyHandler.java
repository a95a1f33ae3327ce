package app.core;

/** The type handler PropertyBinding keeps for its property. */
public interface PropertyHandler {
}
