/*
 * Injects a RatingStartActivity at most once, when its base context is attached.
 */
package app.core;

import android.content.Context;

import ru.cynetro.tons.ui.orderrate.ratingstart.RatingStartActivity;

public class RatingStartInjector implements ContextAttacher {

    public final RatingStartBase base;

    public RatingStartInjector(RatingStartBase base) {
        this.base = base;
    }

    @Override
    public void attachBaseContext(Context context) {
        if (!base.injected) {
            // The flag is set before inject runs, so re-entry does not inject twice. The casts
            // throw if base is not a RatingStartActivity.
            base.injected = true;
            RatingStartBase context1 = base;
            ((RatingStartComponent) context1.getComponent()).inject((RatingStartActivity) context1);
        }

    }
}
