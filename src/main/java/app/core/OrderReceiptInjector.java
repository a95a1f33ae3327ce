/*
 * Context-available listener that performs one-time member injection of the order receipt activity
 * through the activity's generated component.
 */
package app.core;

import android.content.Context;

import ru.cynetro.tons.ui.orderdetail.receipts.OrderReceiptActivity;

/**
 * Injects the order receipt activity once, when its context becomes available.
 */
public class OrderReceiptInjector implements ContextAttacher
{
    public final HiltOrderReceiptActivity activity;

    public OrderReceiptInjector(HiltOrderReceiptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltOrderReceiptActivity activity = this.activity;
        // The flag lives on the activity, so repeat callbacks do nothing. The cast fails unless
        // the activity is an OrderReceiptActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((OrderReceiptActivityInjector) activity.generatedComponent()).injectOrderReceiptActivity((OrderReceiptActivity) activity);
        }
    }
}
