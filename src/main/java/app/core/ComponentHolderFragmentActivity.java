/*
 * Same lazy Hilt component holder as the plain activity variant, but based on
 * AppUpdateBaseActivity. Its public constructor registers a FragmentContextListener. The protected
 * boolean constructor registers no listener, so a subclass using it must install its own injector.
 * Component creation and the wrapped view-model factory work the same way.
 */
package app.core;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentHolderFragmentActivity extends AppUpdateBaseActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    /**
     * Only this constructor hooks injection into context availability; the protected one leaves
     * that to the subclass.
     */
    public ComponentHolderFragmentActivity() {
        this.addOnContextAvailableListener(new FragmentContextListener(this));
    }

    /** For a screen's generated base that registers its own injector (HiltHomeActivity). */
    protected ComponentHolderFragmentActivity(boolean ownInjector) {
    }

    @Override
    public final Object generatedComponent() {
        // Volatile read plus a re-check under componentLock, so one manager is created even when
        // threads race.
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
