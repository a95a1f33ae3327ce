/*
 * Callback notified with the delivery-time activity when its delivery time changes.
 */
package app.core;

import ru.cynetro.tons.ui.deliverytime.DeliveryTimeActivity;

public interface DeliveryTimeListener {
    void onDeliveryTimeChanged(DeliveryTimeActivity deliveryTimeActivity);
}
