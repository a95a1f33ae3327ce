package app.core;

import android.content.Context;

import ru.cynetro.tons.ui.notifications.NotificationsActivity;

public class NotificationStarter implements ContextAttacher{
    public final ContextAwareActivity activity;

    public NotificationStarter(ContextAwareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void attach(Context context) {
        // The flag makes injection run only once per activity, however often attach is called; the
        // cast assumes a NotificationsActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((ComponentInjector) activity.componentManager()).inject((NotificationsActivity) activity);
        }
    }
}
