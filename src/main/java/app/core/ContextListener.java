package app.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Builds a scoped activity's component once its context is available.
 */
public final class ContextListener implements OnContextAvailableListener {
    public final ScopedActivity activity;

    public ContextListener(ScopedActivity activity) {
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
