/*
 * Deprecated hook that receives the application context and a Glide builder.
 */
package app.core;

import android.content.Context;

@Deprecated
public interface ImageLoaderConfigurer {
    void configure(Context appContext, com.bumptech.glide.GlideBuilder builder);
}
