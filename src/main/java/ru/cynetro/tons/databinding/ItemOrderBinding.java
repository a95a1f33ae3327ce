/*
 * Binds the item_order layout: a LinearLayout root holding a logo frame, a shop logo image and
 * five text views. inflate builds the tree and hands it to bind. bind looks up the seven children
 * by id, one after another, and builds the binding only if all are present. The first absent child
 * ends binding with an exception naming its id.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for item_order.xml.
 */
public final class ItemOrderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout logoLayout;
    public final ImageView imageViewShopLogo;
    public final TextView textViewOrderNumber;
    public final TextView textViewDate;
    public final TextView textViewItemsCount;
    public final TextView textViewTotal;
    public final TextView textViewRefund;

    /**
     * Stores the eight references without checks; bind is what ensures none of them is null when
     * the binding comes from a view tree.
     */
    public ItemOrderBinding(LinearLayout rootView, FrameLayout logoLayout, ImageView imageViewShopLogo,
            TextView textViewOrderNumber, TextView textViewDate, TextView textViewItemsCount, TextView textViewTotal,
            TextView textViewRefund) {
        this.rootView = rootView;
        this.logoLayout = logoLayout;
        this.imageViewShopLogo = imageViewShopLogo;
        this.textViewOrderNumber = textViewOrderNumber;
        this.textViewDate = textViewDate;
        this.textViewItemsCount = textViewItemsCount;
        this.textViewTotal = textViewTotal;
        this.textViewRefund = textViewRefund;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload here takes parent and attachToParent explicitly. Inflation never
     * attaches by itself, so when attachToParent is true, addView needs a non-null parent.
     */
    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before every lookup, so after a break it is the id of the first missing
     * view. Lookups run in the order logo frame, logo image, order number, date, items count,
     * total, refund.
     */
    public static ItemOrderBinding bind(View rootView) {
        int id;
        missingId: {
            // The logo frame is checked first, so a root with none of the expected children
            // reports R.id.logoLayout.
            id = R.id.logoLayout;
            FrameLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
            if (logoLayout == null) {
                break missingId;
            }
            id = R.id.imageViewShopLogo;
            ImageView imageViewShopLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewShopLogo == null) {
                break missingId;
            }
            id = R.id.textViewOrderNumber;
            TextView textViewOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (textViewOrderNumber == null) {
                break missingId;
            }
            id = R.id.textViewDate;
            TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewDate == null) {
                break missingId;
            }
            id = R.id.textViewItemsCount;
            TextView textViewItemsCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewItemsCount == null) {
                break missingId;
            }
            id = R.id.textViewTotal;
            TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotal == null) {
                break missingId;
            }
            // The refund text view is looked up last. With only it absent, the six earlier lookups
            // succeed and the message names R.id.textViewRefund.
            id = R.id.textViewRefund;
            TextView textViewRefund = ViewBindings.findChildViewById(rootView, id);
            if (textViewRefund == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all seven children are found, so a wrong
            // root type surfaces as ClassCastException rather than the missing-view message.
            return new ItemOrderBinding((LinearLayout) rootView, logoLayout, imageViewShopLogo, textViewOrderNumber,
                    textViewDate, textViewItemsCount, textViewTotal, textViewRefund);
        }
        // The failing id becomes its full resource name in package:type/entry form and is appended
        // to "Missing required view with ID: ".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
