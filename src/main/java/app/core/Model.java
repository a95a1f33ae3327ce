package app.core;

/** A model type a {@link ModelMarker} is tied to. */
public interface Model {
}
