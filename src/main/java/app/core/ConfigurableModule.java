/*
 * Glide library module base class: configure changes nothing on the GlideBuilder, and isEnabled
 * reports true. Subclasses override either method to change that.
 */
package app.core;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.LibraryGlideModule;

public abstract class ConfigurableModule extends LibraryGlideModule implements ConfigModule {
  @Override
  public void configure(Context context, GlideBuilder registry) {
  }

  /**
   * Returns true unless a subclass overrides it.
   */
  public boolean isEnabled() {
    return true;
  }
}
