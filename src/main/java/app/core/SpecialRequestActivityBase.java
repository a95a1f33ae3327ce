package app.core;

/** SpecialRequestActivity's generated base: SpecialRequestStarter injects it once its context is available. */
public abstract class SpecialRequestActivityBase extends ComponentHolderFragmentActivity {
    public SpecialRequestActivityBase() {
        super(true);
        addOnContextAvailableListener(new SpecialRequestStarter(this));
    }

    public Object getComponent() {
        return generatedComponent();
    }
}
