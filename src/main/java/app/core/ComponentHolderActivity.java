/*
 * Abstract activity base that lazily creates a Hilt ActivityComponentManager and returns its
 * generated component for injecting subclasses. The constructor registers an
 * InjectionContextListener, which runs once a context is available. The default view-model factory
 * is wrapped by Hilt's activity factory around the superclass one.
 */
package app.core;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentHolderActivity extends BaseOrderActivity implements GeneratedComponentManager<Object> {
    /**
     * Lock used only to guard the one-time creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public ComponentHolderActivity() {
        this.addOnContextAvailableListener(new InjectionContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: because the field is volatile, later calls can skip the lock,
        // and the second null check inside the lock stops two racing threads from each building a
        // manager.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
