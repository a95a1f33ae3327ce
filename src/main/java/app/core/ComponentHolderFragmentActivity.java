package app.core;

import androidx.lifecycle.ViewModelProvider;

public abstract class ComponentHolderFragmentActivity extends AppUpdateBaseActivity implements ComponentProvider {
    public final Object componentLock = new Object();
    public volatile ComponentManager componentManager;
    public boolean injected = false;

    public ComponentHolderFragmentActivity() {
        // Added in the constructor so the listener exists before any context is available.
        this.addOnContextAvailableListener(new FragmentContextListener(this));
    }

    @Override
    public final Object getComponent() {
        // The volatile field plus a second check under the lock ensures only one manager is
        // created and other threads see it fully built.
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
