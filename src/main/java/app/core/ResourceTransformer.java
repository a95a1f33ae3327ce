/*
 * Declares converting an OkHttp Response and wrapping a RawResource.
 */
package app.core;

import okhttp3.Response;

public interface ResourceTransformer
{
    Response transform(final Response p0);
    
    WrappedResource wrap(final RawResource p0);
}
