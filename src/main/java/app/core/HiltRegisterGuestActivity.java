package app.core;

/** RegisterGuestActivity's generated base: RegisterGuestInjector injects it once its context is available. */
public abstract class HiltRegisterGuestActivity extends ComponentHolderFragmentActivity {
    public HiltRegisterGuestActivity() {
        super(true);
        addOnContextAvailableListener(new RegisterGuestInjector(this));
    }
}
