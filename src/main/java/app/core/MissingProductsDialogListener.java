package app.core;

import android.content.DialogInterface;

import java.util.List;

import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity;

/**
 * Dialog click handler that reorders the order without its missing products.
 */
public final class MissingProductsDialogListener implements DialogInterface.OnClickListener {
    public final OrderDetailActivity activity;
    public final List notExistOrderProducts;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        OrderDetailActivity activity = this.activity;
        List missingProducts = notExistOrderProducts;
        // The pressed button is ignored: any click reorders the order without the missing
        // products.
        activity.getViewModel().handleReorder(activity.getOrder(), missingProducts);
    }

    public MissingProductsDialogListener(OrderDetailActivity activity, List missingProducts) {
        this.activity = activity;
        this.notExistOrderProducts = missingProducts;
    }
}
