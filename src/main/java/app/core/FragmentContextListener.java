package app.core;

/** The activity bases' ContextListener, for a ComponentHolderFragmentActivity. */
public final class FragmentContextListener extends ContextListener {
    public FragmentContextListener(ComponentHolderFragmentActivity activity) {
        super(activity, () -> activity.injected, () -> activity.injected = true, activity::generatedComponent);
    }
}
