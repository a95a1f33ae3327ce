/*
 * Single callback that receives an AddressCheckoutActivity to act on.
 */
package o;

import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutActivity;

public interface AddressCheckoutNavigator {
    void navigate(AddressCheckoutActivity addressCheckoutActivity);
}
