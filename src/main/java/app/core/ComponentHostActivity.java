package app.core;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentHostActivity extends BaseOrderActivity
    implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public ComponentHostActivity() {
    addOnContextAvailableListener(
        new ActivityContextListener(this));
  }

  /** For a screen's generated base that registers its own injector (CategoriesComponentHolder, ProductDetailsHost). */
  protected ComponentHostActivity(boolean ownInjector) {
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the lock
    // ensures only one ActivityComponentManager is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
