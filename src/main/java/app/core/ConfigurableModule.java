package app.core;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public abstract class ConfigurableModule extends ModuleBase implements ConfigModule {
  /**
   * No-op by default. Subclasses override this to adjust the builder.
   */
  @Override
  public void configure(Context context, GlideBuilder registry) {
  }

  /**
   * Enabled unless a subclass overrides this.
   */
  public boolean isEnabled() {
    return true;
  }
}
