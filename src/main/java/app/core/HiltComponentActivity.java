package app.core;

/**
 * A base activity that lazily creates its Hilt component and registers a listener for when its
 * context becomes available.
 */
public abstract class HiltComponentActivity extends PagedGridAdapter implements ComponentProvider {
  public final Object lock = new Object();
  public boolean injected = false;

  public HiltComponentActivity() {
    // The listener is registered in the constructor so it is in place before the context first
    // becomes available. It performs the one-time injection.
    addOnContextAvailableListener(new ActivityInjectionListener(this));
  }

  /**
   * Volatile plus the locked second null check create the component manager exactly once.
   */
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
    return ViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
