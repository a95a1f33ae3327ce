package app.core;

/** A resource as ResourceTransformer hands it on, wrapped. */
public interface WrappedResource {
}
