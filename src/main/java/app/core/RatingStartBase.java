package app.core;

/** RatingStartActivity's generated base: RatingStartInjector injects it once its context is available. */
public abstract class RatingStartBase extends ComponentHolderFragmentActivity {
    public RatingStartBase() {
        super(true);
        addOnContextAvailableListener(new RatingStartInjector(this));
    }

    /** The graph's activity injector for this screen. */
    public Object getComponent() {
        return generatedComponent();
    }
}
