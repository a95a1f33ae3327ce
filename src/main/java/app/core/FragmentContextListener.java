package app.core;

import android.content.Context;
import ru.cynetro.tons.ui.orderrate.ratingcomplete.RatingCompleteActivity;

/**
 * The activity bases' ContextListener, for a ComponentHolderFragmentActivity. The rating completion screen (the
 * base's own screen) is injected through its injector, RatingCompleteListener.
 */
public final class FragmentContextListener extends ContextListener {
    private final ComponentHolderFragmentActivity activity;

    public FragmentContextListener(ComponentHolderFragmentActivity activity) {
        super(activity, () -> activity.injected, () -> activity.injected = true, activity::generatedComponent);
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!(activity instanceof RatingCompleteActivity)) {
            super.onContextAvailable(context);
        } else if (!activity.injected) {
            activity.injected = true;
            ((RatingCompleteListener) activity.generatedComponent())
                .injectRatingCompleteActivity((RatingCompleteActivity) activity);
        }
    }
}
