/*
 * Callbacks for a typed image load's outcome: one on failure with its GlideException, one on a
 * ready resource with its DataSource; each returns a boolean.
 */
package app.core;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.GlideException;

public interface ResourceLoadListener<R>
{
    boolean onLoadFailed(final GlideException p0, final Object p1, final Target<R> p2, final boolean p3);
    
    boolean onResourceReady(final R p0, final Object p1, final Target<R> p2, final DataSource p3, final boolean p4);
}
