/*
 * Context listener that injects the ProductDetailsActivity host through its generated component on
 * the first attach. It sets the host's injected flag first, so later attaches skip injection.
 */
package app.core;

import android.content.Context;

import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity;

public class ProductDetailsInjector implements ContextAttacher {
    public final ProductDetailsHost host;

    public ProductDetailsInjector(ProductDetailsHost host) {
        this.host = host;
    }

    @Override
    public void attach(Context context) {
        ProductDetailsHost host = this.host;
        if (!host.injected) {
            host.injected = true;
            ((ProductDetailsComponent) host.generatedComponent()).inject((ProductDetailsActivity) host);
        }

    }
}
