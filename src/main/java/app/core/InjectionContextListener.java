package app.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once its context is available: the activity's component is built then.
 */
public final class InjectionContextListener implements OnContextAvailableListener {
    public final ComponentHolderActivity activity;

    public InjectionContextListener(ComponentHolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((AppComponent.ActivityInjector) activity.generatedComponent()).injectActivity(activity);
        }
    }
}
