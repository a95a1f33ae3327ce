/*
 * Runnable that removes one cart row from the activity's adapter at a captured position. It does
 * nothing if the activity has no adapter yet.
 */
package app.core;

import ru.cynetro.tons.ui.cart.CartActivity;

public final class CartItemDeleteTask implements Runnable {
    public final CartActivity activity;
    public final int position;

    public CartItemDeleteTask(CartActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }


    @Override
    public final void run() {
        CartActivity currentActivity = activity;
        int currentPosition = position;

        CartAdapter adapter = currentActivity.cartAdapter;
        if (adapter != null) {
            // Both calls use the same position, so the row's checked entry is dropped along with
            // the item.
            adapter.getCheckedIds().delete(currentPosition);
            adapter.removeItem(currentPosition);
        }

    }
}
