package app.core;

/** The activity bases' ContextListener, for a ComponentActivityBase: it is injected once, when its context becomes available. */
public final class RatingStartBase_GeneratedInjector extends ContextListener {
    public RatingStartBase_GeneratedInjector(ComponentActivityBase activity) {
        super(activity, () -> activity.injected, () -> activity.injected = true, activity::generatedComponent);
    }
}
