package app.core;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects a ComponentActivityBase screen once, when its context becomes available.
 */
public final class RatingStartBase_GeneratedInjector implements OnContextAvailableListener {
    public final ComponentActivityBase activity;

    public RatingStartBase_GeneratedInjector(ComponentActivityBase activity) {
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
