package app.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects a {@link HiltComponentActivity} from its generated component once its context is ready. */
public class ActivityInjectionListener implements OnContextAvailableListener {
    public final HiltComponentActivity activity;

    public ActivityInjectionListener(HiltComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag makes injection run only once per activity, however often the context arrives.
        if (!activity.injected) {
            activity.injected = true;
            ((AppComponent.ActivityInjector) activity.generatedComponent()).injectActivity(activity);
        }
    }
}
