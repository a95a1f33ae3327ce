/*
 * Binds the shop toolbar: bind requires the cart icon, scan button and address row under the root
 * and fails naming the first one missing. The constructor then finds the address line and store
 * status inside the address row, and the far-away note from the root. Those three lookups go
 * unchecked.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for toolbar_shop.xml.
 */
public final class ToolbarShopBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CartCounterBinding cartIcon;
    public final ImageButton imageButtonScan;
    public final LinearLayout llSelectAddress;
    /** The delivery address line (DeliveryAddressBinder fills it). */
    public final DeliveryAddressViewBinding deliveryAddress;
    /** The store's status or its next delivery, under the address. */
    public final TextView textViewStoreStatus;
    /** The note that the device is far from the delivery address; hidden until FarAwayVisibilityObserver shows it. */
    public final FrameLayout flFarAway;

    public ToolbarShopBinding(LinearLayout rootView, CartCounterBinding cartIcon, ImageButton imageButtonScan, LinearLayout llSelectAddress) {
        this.rootView = rootView;
        this.cartIcon = cartIcon;
        this.imageButtonScan = imageButtonScan;
        this.llSelectAddress = llSelectAddress;
        // The address line and the store status are searched only within llSelectAddress, so each
        // must sit inside that row, not elsewhere in the toolbar.
        this.deliveryAddress = DeliveryAddressViewBinding.bind(llSelectAddress.findViewById(R.id.deliveryAddress));
        this.textViewStoreStatus = llSelectAddress.findViewById(R.id.textViewStoreStatus);
        // Unlike the two lookups above, this one searches from the root, so the note may sit
        // anywhere in the toolbar.
        this.flFarAway = rootView.findViewById(R.id.flFarAway);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ToolbarShopBinding bind(View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the first view
        // not found. If the cart icon is found but not the scan button, the throw below names the
        // imageButtonScan resource.
        missingId: {
            id = R.id.cartIcon;
            View cartIcon = ViewBindings.findChildViewById(rootView, id);
            if (cartIcon == null) {
                break missingId;
            }
            id = R.id.imageButtonScan;
            ImageButton imageButtonScan = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonScan == null) {
                break missingId;
            }
            id = R.id.llSelectAddress;
            LinearLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
            if (llSelectAddress == null) {
                break missingId;
            }
            // The cart icon is passed as a plain View and wrapped by CartCounterBinding.bind; the
            // root must be a LinearLayout for the cast to hold.
            return new ToolbarShopBinding((LinearLayout) rootView, CartCounterBinding.bind(cartIcon), imageButtonScan, llSelectAddress);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
