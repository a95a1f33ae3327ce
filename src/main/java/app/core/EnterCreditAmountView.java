package app.core;

/** EnterCreditAmountActivity's generated base: CreditAmountRouter injects it once its context is available. */
public abstract class EnterCreditAmountView extends ComponentHolderFragmentActivity {
    public EnterCreditAmountView() {
        super(true);
        addOnContextAvailableListener(new CreditAmountRouter(this));
    }

    /** The graph's activity injector for this screen. */
    public Object getComponent() {
        return generatedComponent();
    }
}
