package app.core;

import androidx.lifecycle.ViewModelProvider;

public abstract class ScopedActivity extends AppUpdateBaseActivity implements ComponentProvider {
  public volatile ActivityComponentHolder componentManager;
  public final Object lock = new Object();
  public boolean injected = false;

  public ScopedActivity() {
    super();
    // Registered in the constructor so the listener is in place before the context becomes
    // available.
    addOnContextAvailableListener(new ContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field makes sure that exactly one fully built holder is
    // created and seen by every thread.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentHolder(this);
        }
      }
    }

    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return ViewModelFactories.getActivityFactory(this, defaultFactory);
  }
}
