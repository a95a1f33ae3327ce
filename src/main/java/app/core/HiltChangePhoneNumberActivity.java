package app.core;

/** ChangePhoneNumberActivity's generated base: ChangePhoneNumberActivityInjector injects it once its context is available. */
public abstract class HiltChangePhoneNumberActivity extends ComponentHolderFragmentActivity {
    public HiltChangePhoneNumberActivity() {
        super(true);
        addOnContextAvailableListener(new ChangePhoneNumberActivityInjector(this));
    }
}
