/*
 * Base activity that builds one component holder on first use and answers generatedComponent
 * through it. It supplies a view model factory that ViewModelFactories wraps around the default
 * one. The constructor registers a context listener.
 */
package app.core;

public abstract class InjectableActivity extends AppUpdateBaseActivity implements ComponentProvider {
    public volatile ActivityComponentHolder component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock ensure that concurrent first
        // calls create only one holder.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ActivityComponentHolder(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
