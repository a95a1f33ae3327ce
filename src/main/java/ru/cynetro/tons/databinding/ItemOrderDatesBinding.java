/*
 * Binds the item_order_dates layout, whose LinearLayout root holds a month text view and a sum
 * text view. inflate creates the tree and passes it to bind. bind finds both children by id, month
 * first, and throws at the first one that is absent.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for item_order_dates.xml.
 */
public final class ItemOrderDatesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textViewMonth;
    public final TextView textViewSum;

    public ItemOrderDatesBinding(LinearLayout rootView, TextView textViewMonth, TextView textViewSum) {
        this.rootView = rootView;
        this.textViewMonth = textViewMonth;
        this.textViewSum = textViewSum;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Both parent and attachToParent must be given. The inflater only uses parent for layout
     * parameters, and addView attaches afterwards, so parent must be non-null when attachToParent
     * is true.
     */
    public static ItemOrderDatesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_dates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The month view is looked up before the sum. id keeps the id of the lookup in progress, so a
     * failure leaves it pointing at the missing view.
     */
    public static ItemOrderDatesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textViewMonth;
            TextView textViewMonth = ViewBindings.findChildViewById(rootView, id);
            if (textViewMonth == null) {
                break missingId;
            }
            id = R.id.textViewSum;
            TextView textViewSum = ViewBindings.findChildViewById(rootView, id);
            if (textViewSum == null) {
                break missingId;
            }
            // Reached only when both text views were found; a root that is not a LinearLayout
            // throws ClassCastException at this cast.
            return new ItemOrderDatesBinding((LinearLayout) rootView, textViewMonth, textViewSum);
        }
        // For example, with textViewMonth present but textViewSum absent, id is R.id.textViewSum
        // and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
