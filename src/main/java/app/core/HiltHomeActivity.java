package app.core;

/** HomeActivity's generated base: HomeActivityInjector injects it once its context is available. */
public abstract class HiltHomeActivity extends ComponentHolderFragmentActivity {
    public HiltHomeActivity() {
        super(true);
        addOnContextAvailableListener(new HomeActivityInjector(this));
    }
}
