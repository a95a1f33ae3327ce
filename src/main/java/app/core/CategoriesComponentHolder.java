package app.core;

/** CategoriesActivity's generated base: CategoriesInjectionListener injects it once its context is available. */
public abstract class CategoriesComponentHolder extends BaseCartActivity {
    public CategoriesComponentHolder() {
        super(true);
        addOnContextAvailableListener(new CategoriesInjectionListener(this));
    }
}
