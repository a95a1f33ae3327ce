/*
 * Injects the guest registration activity's members through its generated component the first time
 * the activity's context becomes available.
 */
package app.core;

import android.content.Context;

import ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestActivity;

/**
 * Injects the guest registration activity once, when its context becomes available.
 */
public class RegisterGuestInjector implements ContextAttacher
{
    public final HiltRegisterGuestActivity activity;

    public RegisterGuestInjector(HiltRegisterGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltRegisterGuestActivity activity = this.activity;
        // The guard flag belongs to the activity, so any later callback is a no-op. The activity
        // must really be a RegisterGuestActivity for the cast.
        if (!activity.injected) {
            activity.injected = true;
            ((RegisterGuestActivityInjector) activity.generatedComponent()).injectRegisterGuestActivity((RegisterGuestActivity) activity);
        }
    }
}
