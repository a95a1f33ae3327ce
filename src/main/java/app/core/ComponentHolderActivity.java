package app.core;

import androidx.lifecycle.ViewModelProvider;

public abstract class ComponentHolderActivity extends BaseOrderActivity implements ComponentProvider {
    public final Object componentLock = new Object();
    public volatile ComponentManager componentManager;
    public boolean injected = false;

    public ComponentHolderActivity() {
        // Registered in the constructor so it is in place before the context becomes available.
        this.addOnContextAvailableListener(new InjectionContextListener(this));
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking: volatile publishes the fully built manager, and the second check
        // under the lock stops two threads from each creating one.
        if (componentManager == null) {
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
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
