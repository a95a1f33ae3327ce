package app.core;

/** A request a ResponseFactory answers. */
public interface RequestData {
}
