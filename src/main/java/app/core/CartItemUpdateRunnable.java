/*
 * Acts on one cart item when run. For a product line it builds a cart update carrying the
 * product's id, 0.0 and the activity's cart id, attaches the product for analytics, and passes the
 * update to the activity. For a special request item it asks the activity to remove that item.
 */
package app.core;

import ru.cynetro.tons.data.model.LineItem;
import ru.cynetro.tons.data.model.Product;
import ru.cynetro.tons.data.request.UpdateCartRequest;
import ru.cynetro.tons.ui.cart.CartActivity;

public final class CartItemUpdateRunnable implements Runnable {
    public final CartItem cartItem;
    public final CartActivity activity;

    @Override
    public final void run() {
        CartItem item = this.cartItem;
        CartActivity cartActivity = this.activity;
        if (item instanceof CartItem.ProductCartItem) {
            final Product product = ((CartItem.ProductCartItem)item).getLineItem().getProduct();
            // A null product or a null id makes the run do nothing, as does any item of another
            // kind.
            if (product != null) {
                Number id = product.getId();
                if (id != null) {
                    // The id is narrowed to int for the request; intValue truncates fractional
                    // values and wraps values too large for int.
                    final int intValue = id.intValue();
                    LineItem lineItem = ((CartItem.ProductCartItem)item).getLineItem();
                    final UpdateCartRequest updateCartRequest = new UpdateCartRequest(null, 0.0, intValue, null, cartActivity.getCartId());
                    updateCartRequest.setProductForAnalytic(lineItem.getProduct());
                    cartActivity.updateCart(updateCartRequest);
                }
            }
        }
        else if (item instanceof CartItem.SpecialRequestCartItem) {
            cartActivity.removeOtherItem(item);
        }
    }
    
    public CartItemUpdateRunnable(final CartItem cartItem, final CartActivity activity) {
        this.cartItem = cartItem;
        this.activity = activity;
    }
}
