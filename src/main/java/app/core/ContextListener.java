package app.core;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Injects an activity once its context is available: the activity's component is built then. The
 * one listener the activity bases register; ActivityContextListener, FragmentContextListener,
 * InjectionContextListener and RatingStartBase_GeneratedInjector are it under the names their bases
 * call, for their activity types. (NotificationStarter does the same for a
 * ContextAwareActivity, typed on that base.)
 */
public class ContextListener implements OnContextAvailableListener {
    private final AppUpdateBaseActivity activity;
    private final BooleanSupplier injected;
    private final Runnable markInjected;
    private final Supplier<Object> component;

    protected ContextListener(AppUpdateBaseActivity activity, BooleanSupplier injected, Runnable markInjected,
            Supplier<Object> component) {
        this.activity = activity;
        this.injected = injected;
        this.markInjected = markInjected;
        this.component = component;
    }

    public ContextListener(ScopedActivity activity) {
        this(activity, () -> activity.injected, () -> activity.injected = true, activity::generatedComponent);
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!injected.getAsBoolean()) {
            markInjected.run();
            ((AppComponent.ActivityInjector) component.get()).injectActivity(activity);
        }
    }
}
