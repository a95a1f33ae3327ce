/*
 * Binds the row shown when there is no delivery time slot. The layout's root is itself a TextView,
 * so there are no children to look up.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for item_delivery_timeslot_empty.xml.
 */
public final class ItemDeliveryTimeslotEmptyBinding implements ViewBinding {
    public final TextView rootView;

    public ItemDeliveryTimeslotEmptyBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemDeliveryTimeslotEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Here the parent only lends layout params; the view joins it only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_delivery_timeslot_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDeliveryTimeslotEmptyBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the view is not a TextView.
        return new ItemDeliveryTimeslotEmptyBinding((TextView) rootView);
    }
}
