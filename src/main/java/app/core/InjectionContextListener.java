package app.core;

/** The activity bases' ContextListener, for a ComponentHolderActivity. */
public final class InjectionContextListener extends ContextListener {
    public InjectionContextListener(ComponentHolderActivity activity) {
        super(activity, () -> activity.injected, () -> activity.injected = true, activity::generatedComponent);
    }
}
