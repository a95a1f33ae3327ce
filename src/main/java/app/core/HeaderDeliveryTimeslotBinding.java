/*
 * Wraps a delivery-timeslot header layout whose root is itself a TextView, so there are no
 * children to look up. inflate creates the view, optionally attaches it to parent, and passes it
 * to bind, which only rejects null and casts the root.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for header_delivery_timeslot.xml.
 */
public final class HeaderDeliveryTimeslotBinding implements ViewBinding {
    public final TextView rootView;

    public HeaderDeliveryTimeslotBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static HeaderDeliveryTimeslotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_delivery_timeslot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderDeliveryTimeslotBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView fails here with ClassCastException.
        return new HeaderDeliveryTimeslotBinding((TextView) rootView);
    }
}
