package app.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once its context is available: the activity's component is built then.
 */
public final class ActivityContextListener implements OnContextAvailableListener {
    public final ComponentHostActivity activity;

    public ActivityContextListener(ComponentHostActivity activity) {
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
