package app.core;

import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity;

/** Receives the ProductDetailsActivity: the graph's activity injector injects it. */
public interface ProductDetailsComponent {
    void inject(ProductDetailsActivity activity);
}
