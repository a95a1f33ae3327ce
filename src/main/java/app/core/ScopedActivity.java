/*
 * Activity base with a lazily created Hilt activity component. It registers a ContextListener in
 * the constructor and wraps the default ViewModel factory in Hilt's activity factory.
 */
package app.core;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ScopedActivity extends AppUpdateBaseActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;
  public final Object lock = new Object();
  public boolean injected = false;

  public ScopedActivity() {
    super();
    addOnContextAvailableListener(new ContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Checked both outside and inside the lock so that concurrent first calls create only one
    // manager; the field is volatile for the unlocked read.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }

    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is built around the superclass default.
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }
}
