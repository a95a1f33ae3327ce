package app.core;

import androidx.lifecycle.ViewModelProvider;

public abstract class ComponentActivityBase extends AppUpdateBaseActivity implements ComponentProvider {

    public final Object lock = new Object();
    public volatile ComponentHolder component;
    public boolean injected = false;

    public ComponentActivityBase() {
        // Registers the injector so that it runs once a context is available.
        addOnContextAvailableListener(new RatingStartBase_GeneratedInjector(this));
    }

    @Override
    public final Object getComponent() {
        // This is double-checked locking. The volatile field guarantees that other threads see a
        // fully built holder.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ComponentHolder(this);
                }
            }
        }
        return component.getComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
