package app.core;

import android.content.DialogInterface;

import java.util.List;

import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity;

/**
 * Dialog click handler that passes the order's missing products to the order detail presenter.
 */
public final class MissingProductsDialogListener implements DialogInterface.OnClickListener {
    public final OrderDetailActivity activity;
    public final List notExistOrderProducts;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        OrderDetailActivity activity = this.activity;
        List missingProducts = notExistOrderProducts;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(missingProducts, "$notExistOrderProducts");
        // The pressed button is ignored: any click shows the list for activity.orderId, read at
        // click time.
        activity.getOrderDetailPresenter().showNotExistProducts(activity.orderId, missingProducts);
    }

    public MissingProductsDialogListener(OrderDetailActivity activity, List missingProducts) {
        this.activity = activity;
        this.notExistOrderProducts = missingProducts;
    }
}
