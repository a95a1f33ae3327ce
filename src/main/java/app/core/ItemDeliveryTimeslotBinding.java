/*
 * Binds one delivery time slot row: a LinearLayout with a radio button for the time and a fee
 * text. inflate creates the row from its layout and hands it to bind, which finds both children or
 * throws an error naming the missing one.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for item_delivery_timeslot.xml.
 */
public final class ItemDeliveryTimeslotBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RadioButton rbDeliveryTime;
    public final TextView textViewFee;

    public ItemDeliveryTimeslotBinding(LinearLayout rootView, RadioButton rbDeliveryTime, TextView textViewFee) {
        this.rootView = rootView;
        this.rbDeliveryTime = rbDeliveryTime;
        this.textViewFee = textViewFee;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemDeliveryTimeslotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params from
        // the parent without adding the view. The view is added below only on request, and a null
        // parent with attachToParent true throws on addView.
        View root = inflater.inflate(R.layout.item_delivery_timeslot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDeliveryTimeslotBinding bind(View rootView) {
        // This explicit check makes a null root fail with the message "rootView" rather than
        // deeper inside the lookups.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RadioButton rbDeliveryTime = ViewBindings.findChildViewById(rootView, R.id.rbDeliveryTime);
        if (rbDeliveryTime == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.rbDeliveryTime)));
        }
        TextView textViewFee = ViewBindings.findChildViewById(rootView, R.id.textViewFee);
        if (textViewFee == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.textViewFee)));
        }
        // The root must be a LinearLayout, or the cast throws.
        return new ItemDeliveryTimeslotBinding((LinearLayout) rootView, rbDeliveryTime, textViewFee);
    }
}
