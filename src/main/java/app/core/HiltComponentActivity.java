/*
 * Activity base class that lazily builds its Hilt component and arranges injection through a
 * context-available listener registered in the constructor. That listener reads and sets the
 * injected flag here and calls generatedComponent to reach the component. Default view model
 * creation goes through Hilt's activity factory.
 */
package app.core;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A base activity that lazily creates its Hilt component and registers a listener for when its
 * context becomes available.
 */
public abstract class HiltComponentActivity extends PagedGridAdapter implements GeneratedComponentManager<Object> {
  public final Object lock = new Object();
  public boolean injected = false;

  public HiltComponentActivity() {
    addOnContextAvailableListener(new ActivityInjectionListener(this));
  }

  public volatile ActivityComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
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
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
