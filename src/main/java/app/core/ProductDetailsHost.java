package app.core;

/** ProductDetailsActivity's generated base: ProductDetailsInjector injects it once its context is available. */
public abstract class ProductDetailsHost extends BaseCartActivity {
    public ProductDetailsHost() {
        super(true);
        addOnContextAvailableListener(new ProductDetailsInjector(this));
    }
}
