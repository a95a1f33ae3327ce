package app.core;

/** A resource as it is read, before ResourceTransformer wraps it. */
public interface RawResource {
}
