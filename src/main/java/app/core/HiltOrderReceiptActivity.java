package app.core;

/** OrderReceiptActivity's generated base: OrderReceiptInjector injects it once its context is available. */
public abstract class HiltOrderReceiptActivity extends ComponentHolderFragmentActivity {
    public HiltOrderReceiptActivity() {
        super(true);
        addOnContextAvailableListener(new OrderReceiptInjector(this));
    }
}
