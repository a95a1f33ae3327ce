/*
 * Holds the views of the consumer_address layout: a radio button and two text views under a
 * LinearLayout root. inflate builds the layout, optionally adds it to the parent, then hands the
 * root to bind. bind looks up each child by id and throws, naming the id, at the first one
 * missing.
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
 * View binding for consumer_address.xml.
 */
public final class ConsumerAddressBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RadioButton rbSelected;
    public final TextView tvAddressTitle;
    public final TextView tvAddressSubtitle;

    public ConsumerAddressBinding(LinearLayout rootView, RadioButton rbSelected, TextView tvAddressTitle, TextView tvAddressSubtitle) {
        this.rootView = rootView;
        this.rbSelected = rbSelected;
        this.tvAddressTitle = tvAddressTitle;
        this.tvAddressSubtitle = tvAddressSubtitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ConsumerAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself rather than the parent, so
        // bind receives the right view even when it is added to the parent below.
        View root = inflater.inflate(R.layout.consumer_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConsumerAddressBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id at the missing view's id; a missing
        // title, for example, reports R.id.tvAddressTitle.
        missingId: {
            id = R.id.rbSelected;
            RadioButton rbSelected = ViewBindings.findChildViewById(rootView, id);
            if (rbSelected == null) {
                break missingId;
            }
            id = R.id.tvAddressTitle;
            TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTitle == null) {
                break missingId;
            }
            id = R.id.tvAddressSubtitle;
            TextView tvAddressSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressSubtitle == null) {
                break missingId;
            }
            return new ConsumerAddressBinding((LinearLayout) rootView, rbSelected, tvAddressTitle, tvAddressSubtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
