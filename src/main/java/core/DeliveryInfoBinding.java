/*
 * Binds the LinearLayout root of view_order_delivery_info to three TextViews for the store, the
 * delivery date and the delivery fee. It is built either by the three-argument inflate or by
 * OrderDetailBinding.bind, which passes it the view found under deliveryInfo. No single-argument
 * inflate exists, so standalone callers must supply a parent argument, which may be null.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tons.consumer.R;

/**
 * View binding for view_order_delivery_info.xml, the order's store, delivery time and delivery fee.
 */
public final class DeliveryInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView storeText;
    public final TextView deliveryDateText;
    public final TextView deliveryFeeText;

    public DeliveryInfoBinding(LinearLayout rootView, TextView storeText, TextView deliveryDateText, TextView deliveryFeeText) {
        this.rootView = rootView;
        this.storeText = storeText;
        this.deliveryDateText = deliveryDateText;
        this.deliveryFeeText = deliveryFeeText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached, so a non-null parent only supplies layout parameters. attachToParent
     * set to true with a null parent fails at addView.
     */
    public static DeliveryInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_order_delivery_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The three lookups search under the given root only. When OrderDetailBinding passes the
     * included deliveryInfo view, storeText, deliveryDateText and deliveryFeeText are resolved
     * inside that included layout, and a miss here throws with this method's message naming the
     * inner id.
     */
    public static DeliveryInfoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.storeText;
            TextView storeText = ViewBindings.findChildViewById(rootView, id);
            if (storeText == null) {
                break missingId;
            }
            id = R.id.deliveryDateText;
            TextView deliveryDateText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDateText == null) {
                break missingId;
            }
            id = R.id.deliveryFeeText;
            TextView deliveryFeeText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFeeText == null) {
                break missingId;
            }
            // The cast runs only after all three children are found.
            return new DeliveryInfoBinding((LinearLayout) rootView, storeText, deliveryDateText, deliveryFeeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
