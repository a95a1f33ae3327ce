package app.core;

/** What a ResponseFactory builds for a request. */
public interface ResponseData {
}
