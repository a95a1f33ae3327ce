package app.core;

/** An element an {@link ElementVisitor} visits. */
public interface Element {
}
