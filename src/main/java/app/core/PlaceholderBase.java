package app.core;

/**
 * The base of a placeholder value (PlaceholderRecord): an object that stands in for a value not there
 * yet and carries no state of its own.
 */
public abstract class PlaceholderBase {
}
