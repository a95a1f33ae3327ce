package app.core;

/** SelectLanguageActivity's generated base: SelectLanguageInjector injects it once its context is available. */
public abstract class BaseLanguageActivity extends ComponentHolderFragmentActivity {
    public BaseLanguageActivity() {
        super(true);
        addOnContextAvailableListener(new SelectLanguageInjector(this));
    }

    /** The graph's activity injector for this screen. */
    public Object getComponent() {
        return generatedComponent();
    }
}
