/*
 * Injects a HiltHomeActivity's dependencies once its context becomes available, through the
 * activity's generated component cast to HomeListener.
 */
package app.core;

import android.content.Context;

import ru.cynetro.tons.ui.home.HomeActivity;

public class HomeActivityInjector implements ContextAttacher {

    public final HiltHomeActivity activity;

    public HomeActivityInjector(HiltHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltHomeActivity activity = this.activity;
        // Setting injected first makes every later context callback a no-op.
        if (!activity.injected) {
            activity.injected = true;
            ((HomeListener) activity.generatedComponent())
                    .injectHomeActivity((HomeActivity) activity);
        }
    }
}
