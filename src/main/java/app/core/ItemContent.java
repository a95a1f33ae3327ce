/*
 * Binds the delivery fee reduction row. bind looks under a LinearLayout root for a description
 * text, a progress bar and a price text, then wraps them, or throws an error naming the first id
 * it could not find.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for layout_cart_reduction_progress.xml, the delivery fee reduction row's content.
 */
public final class ItemContent implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvDescription;
    public final ProgressBar progressBarDeliveryFeeReduction;
    public final TextView tvPrice;

    public ItemContent(LinearLayout rootView, TextView tvDescription, ProgressBar progressBarDeliveryFeeReduction, TextView tvPrice) {
        this.rootView = rootView;
        this.tvDescription = tvDescription;
        this.progressBarDeliveryFeeReduction = progressBarDeliveryFeeReduction;
        this.tvPrice = tvPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemContent bind(View rootView) {
        int id;
        // The labeled block sends every failed lookup to one shared error path. At that point id
        // still holds the resource id being searched, so the message names exactly the missing
        // view.
        missingId: {
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.progressBarDeliveryFeeReduction;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root given is not a LinearLayout.
            return new ItemContent((LinearLayout) rootView, tvDescription, progressBar, tvPrice);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
