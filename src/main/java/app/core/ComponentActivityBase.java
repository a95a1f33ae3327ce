/*
 * Hilt base activity that creates its ActivityComponentManager lazily the first time the generated
 * component is requested. It also routes ViewModel creation through Hilt's activity factory, which
 * wraps the default factory.
 */
package app.core;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentActivityBase extends AppUpdateBaseActivity implements GeneratedComponentManager<Object> {

    public final Object lock = new Object();
    public volatile ActivityComponentManager component;
    public boolean injected = false;

    public ComponentActivityBase() {
        // The listener is registered in the constructor so that it is in place before any
        // context-available callback fires.
        addOnContextAvailableListener(new RatingStartBase_GeneratedInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a manager built inside the lock fully
        // visible to threads that read it without the lock, and the second check stops two threads
        // from both building one.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
