package app.core;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

/** A Glide module that adjusts Glide's builder (its caches, pools, defaults) before Glide is made. */
public interface ConfigModule {
  void configure(Context context, GlideBuilder registry);
}
