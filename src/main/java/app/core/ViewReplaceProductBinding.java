/*
 * Binds a LinearLayout-rooted layout holding an icon, a title, three price texts and an included
 * summary block. bind finds the five plain children and the included block's root in order,
 * throwing with the resource name of the first absent one. It then binds the block with
 * ViewReplaceSummaryBinding and keeps that inner binding as a field. The nested bind runs only
 * after all of this layout's own children are found.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for view_replace_product.xml.
 */
public final class ViewReplaceProductBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imageViewIcon;
    public final TextView textViewTitle;
    public final TextView textViewPrice;
    public final TextView textViewDiscount;
    public final TextView textViewAmountPrice;
    /**
     * Nested binding for the included summary. Its texts are reached through this field, not as
     * fields of this class.
     */
    public final ViewReplaceSummaryBinding layoutCartSummary;

    public ViewReplaceProductBinding(LinearLayout rootView, ImageView imageViewIcon, TextView textViewTitle, TextView textViewPrice, TextView textViewDiscount, TextView textViewAmountPrice, ViewReplaceSummaryBinding layoutCartSummary) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.textViewTitle = textViewTitle;
        this.textViewPrice = textViewPrice;
        this.textViewDiscount = textViewDiscount;
        this.textViewAmountPrice = textViewAmountPrice;
        this.layoutCartSummary = layoutCartSummary;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Any missing child of this layout throws before the summary block's children are looked at.
     */
    public static ViewReplaceProductBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imageViewIcon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) {
                break missingId;
            }
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }
            id = R.id.textViewPrice;
            TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }
            id = R.id.textViewDiscount;
            TextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscount == null) {
                break missingId;
            }
            id = R.id.textViewAmountPrice;
            TextView textViewAmountPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewAmountPrice == null) {
                break missingId;
            }
            id = R.id.layoutCartSummary;
            // Fetched as a plain View because only the block's root is needed here. The block's
            // own children are checked by the nested bind.
            View layoutCartSummary = ViewBindings.findChildViewById(rootView, id);
            if (layoutCartSummary == null) {
                break missingId;
            }
            // ViewReplaceSummaryBinding.bind can itself throw for a missing amount or total text,
            // naming that inner id, so a failure reported here may come from either layout.
            return new ViewReplaceProductBinding((LinearLayout) rootView, imageViewIcon, textViewTitle, textViewPrice, textViewDiscount, textViewAmountPrice, ViewReplaceSummaryBinding.bind(layoutCartSummary));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
