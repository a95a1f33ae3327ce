/*
 * Injects a HiltChangePhoneNumberActivity's dependencies once its context becomes available. It
 * casts the activity's generated component to ChangePhoneNumberComponent to do the injection.
 */
package app.core;

import android.content.Context;

import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberActivity;

public class ChangePhoneNumberActivityInjector implements ContextAttacher {

    public final HiltChangePhoneNumberActivity activity;

    public ChangePhoneNumberActivityInjector(HiltChangePhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltChangePhoneNumberActivity activity = this.activity;
        // The injected flag is set before injecting, so any later context callback does nothing
        // and the activity is injected at most once.
        if (!activity.injected) {
            activity.injected = true;
            ((ChangePhoneNumberComponent) activity.generatedComponent())
                    .injectChangePhoneNumberActivity((ChangePhoneNumberActivity) activity);
        }
    }
}
