package app.core;

/**
 * Two independent conversions: response to response, and raw resource to wrapped.
 */
public interface ResourceTransformer
{
    Response transform(final Response p0);
    
    WrappedResource wrap(final RawResource p0);
}
