/*
 * Holds the views of the delivery address line: a LinearLayout root and its address TextView. bind
 * looks the text view up under the given root and builds the binding, while the constructor only
 * stores the two views it is handed.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for view_delivery_address.xml: the shop toolbar's delivery address line.
 */
public final class DeliveryAddressViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView addressText;

    public DeliveryAddressViewBinding(LinearLayout rootView, TextView addressText) {
        this.rootView = rootView;
        this.addressText = addressText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout, or the cast at the end throws ClassCastException after the
     * lookup.
     */
    public static DeliveryAddressViewBinding bind(View rootView) {
        int id = R.id.addressText;
        TextView addressText = ViewBindings.findChildViewById(rootView, id);
        // A missing text view fails here, with its resource name in the message, instead of
        // leaving a null field.
        if (addressText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new DeliveryAddressViewBinding((LinearLayout) rootView, addressText);
    }
}
