/*
 * Single-method callback that receives an AddressListActivity instance to act on.
 */
package core;

import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListActivity;

public interface AddressListCallback {
    void accept(AddressListActivity addressListActivity);
}
