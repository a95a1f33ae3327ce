/*
 * Defers an add-to-cart action: run() reads the view's current add-to-cart listener and, if one is
 * set, passes it the product and the two stored double values in constructor order.
 */
package app.core;

import ru.cynetro.tons.data.model.Product;
import ru.cynetro.tons.ui.base.products.AddProductToCartView;

public final class AddToCartCountRunnable implements Runnable {
    public final AddProductToCartView view;
    public final Product product;
    public final double firstValue;
    public final double secondValue;

    public AddToCartCountRunnable(AddProductToCartView addProductToCartView, Product product, double d, double d2) {
        this.view = addProductToCartView;
        this.product = product;
        this.firstValue = d;
        this.secondValue = d2;
    }

    @Override
    public final void run() {
        kotlin.jvm.functions.Function3<Product, Double, Double, kotlin.Unit> listener = this.view.getOnAddToCartClickListener();
        // When the view has no listener set, run does nothing.
        if (listener != null) {
            listener.invoke(this.product, this.firstValue, this.secondValue);
        }
    }
}
