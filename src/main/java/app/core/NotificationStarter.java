package app.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class NotificationStarter implements OnContextAvailableListener {
    public final ContextAwareActivity activity;

    public NotificationStarter(ContextAwareActivity activity) {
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
