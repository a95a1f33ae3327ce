/*
 * Wraps an item_product_new row whose root view is itself a ProductNewView. inflate creates the
 * row unattached, optionally adds it to the parent, and stores that one view as both rootView and
 * productView.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tons.consumer.R;

import java.util.Objects;

import ru.cynetro.tons.ui.base.products.ProductNewView;
import androidx.viewbinding.ViewBinding;

public final class ProductNewBinding implements ViewBinding {
    public final ProductNewView productView;
    public final ProductNewView rootView;

    public ProductNewBinding(ProductNewView rootView, ProductNewView productView) {
        this.rootView = rootView;
        this.productView = productView;
    }

    @Override
    public ProductNewView getRoot() {
        return rootView;
    }

    public static ProductNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws NullPointerException with the message "rootView" before the cast if inflation
        // produced no view.
        Objects.requireNonNull(root, "rootView");
        ProductNewView productView = (ProductNewView) root;
        // Both fields point to the same object, because the layout's root is the product view.
        return new ProductNewBinding(productView, productView);
    }
}
