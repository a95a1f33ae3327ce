/*
 * Injects an OrderHistoryActivity at most once, when its base context is attached.
 */
package app.core;

import android.content.Context;

import ru.cynetro.tons.ui.ordershistory.OrderHistoryActivity;

public class OrderHistoryInjector implements ContextAttacher {

    public final OrderHistoryBase base;

    public OrderHistoryInjector(OrderHistoryBase base) {
        this.base = base;
    }

    @Override
    public void attachBaseContext(Context context) {
        if (!base.injected) {
            // The flag is set before inject runs, so a re-entrant attach does not inject twice.
            // The casts throw if base is not an OrderHistoryActivity.
            base.injected = true;
            OrderHistoryBase context1 = base;
            ((OrderHistoryInjectorComponent) context1.getComponent()).inject((OrderHistoryActivity) context1);
        }

    }
}
