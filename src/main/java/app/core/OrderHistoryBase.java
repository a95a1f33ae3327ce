package app.core;

/** OrderHistoryActivity's generated base: OrderHistoryInjector injects it once its context is available. */
public abstract class OrderHistoryBase extends ComponentHolderFragmentActivity {
    public OrderHistoryBase() {
        super(true);
        addOnContextAvailableListener(new OrderHistoryInjector(this));
    }

    /** The graph's activity injector for this screen. */
    public Object getComponent() {
        return generatedComponent();
    }
}
