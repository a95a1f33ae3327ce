package app.core;

/** The activity bases' ContextListener, for a ComponentHostActivity. */
public final class ActivityContextListener extends ContextListener {
    public ActivityContextListener(ComponentHostActivity activity) {
        super(activity, () -> activity.injected, () -> activity.injected = true, activity::generatedComponent);
    }
}
