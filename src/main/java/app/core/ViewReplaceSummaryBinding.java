/*
 * Binds a LinearLayout-rooted layout with two texts, an amount and a total. bind finds them in
 * that order and throws with the resource name of the first absent one; the constructor stores
 * them. The total is also exposed under a second field, so both names reach one view.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for view_replace_summary.xml.
 */
public final class ViewReplaceSummaryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textViewAmount;
    public final TextView textViewTotal;
    /** The total, under the name the amount handler uses. */
    public final TextView priceView;

    public ViewReplaceSummaryBinding(LinearLayout rootView, TextView textViewAmount, TextView textViewTotal) {
        this.rootView = rootView;
        this.textViewAmount = textViewAmount;
        this.textViewTotal = textViewTotal;
        // priceView holds the same reference as textViewTotal, so text set through either field
        // shows in the single total view.
        this.priceView = textViewTotal;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * textViewAmount is checked first, so when both texts are missing the message names
     * textViewAmount.
     */
    public static ViewReplaceSummaryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textViewAmount;
            TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewAmount == null) {
                break missingId;
            }
            id = R.id.textViewTotal;
            TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotal == null) {
                break missingId;
            }
            return new ViewReplaceSummaryBinding((LinearLayout) rootView, textViewAmount, textViewTotal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
