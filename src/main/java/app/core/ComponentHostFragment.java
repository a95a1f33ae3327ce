/*
 * Fragment base that registers a FragmentContextListener when constructed, creates its
 * ComponentManager lazily on the first getComponent, and wraps the default view-model factory
 * through ViewModelFactories.
 */
package app.core;

import androidx.lifecycle.ViewModelProvider;

public abstract class ComponentHostFragment extends ComponentFragment
    implements ComponentProvider {
  public volatile ComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public ComponentHostFragment() {
    super();
    addOnContextAvailableListener(new FragmentContextListener(this));
  }

  @Override
  public final Object getComponent() {
    if (componentManager == null) {
      // The second check inside the lock stops two racing threads from each creating a manager,
      // and volatile lets the unlocked check see a finished one.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.getComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.wrap(this,
        super.getDefaultViewModelProviderFactory());
  }
}
