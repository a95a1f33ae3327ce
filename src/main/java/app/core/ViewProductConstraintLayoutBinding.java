package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tons.consumer.R;

/**
 * View binding for view_product_constraint_layout.xml.
 */
public final class ViewProductConstraintLayoutBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final ImageView imageViewProductPreview;
    public final View pricesHolder;
    public final MaterialCardView card;
    public final TextView textViewAmount;
    public final TextView textViewDiscount;
    public final TextView textViewName;
    public final TextView textViewUnitValue;
    public final TextView tvBadge;
    public final TextView tvDiscountPrice;
    public final TextView tvOriginalPrice;

    public ViewProductConstraintLayoutBinding(MaterialCardView rootView, ImageView imageViewProductPreview, View pricesHolder, MaterialCardView card, TextView textViewAmount, TextView textViewDiscount, TextView textViewName, TextView textViewUnitValue, TextView tvBadge, TextView tvDiscountPrice, TextView tvOriginalPrice) {
        this.rootView = rootView;
        this.imageViewProductPreview = imageViewProductPreview;
        this.pricesHolder = pricesHolder;
        this.card = card;
        this.textViewAmount = textViewAmount;
        this.textViewDiscount = textViewDiscount;
        this.textViewName = textViewName;
        this.textViewUnitValue = textViewUnitValue;
        this.tvBadge = tvBadge;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvOriginalPrice = tvOriginalPrice;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ViewProductConstraintLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewProductConstraintLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_product_constraint_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewProductConstraintLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imageViewProductPreview;
            ImageView imageViewProductPreview = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProductPreview == null) {
                break missingId;
            }
            id = R.id.pricesHolder;
            View pricesHolder = ViewBindings.findChildViewById(rootView, id);
            if (pricesHolder == null) {
                break missingId;
            }
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.textViewAmount;
            TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewAmount == null) {
                break missingId;
            }
            id = R.id.textViewDiscount;
            TextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscount == null) {
                break missingId;
            }
            id = R.id.textViewName;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missingId;
            }
            id = R.id.textViewUnitValue;
            TextView textViewUnitValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewUnitValue == null) {
                break missingId;
            }
            id = R.id.tvBadge;
            TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvBadge == null) {
                break missingId;
            }
            id = R.id.tvDiscountPrice;
            TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountPrice == null) {
                break missingId;
            }
            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }
            return new ViewProductConstraintLayoutBinding((MaterialCardView) rootView, imageViewProductPreview, pricesHolder, card, textViewAmount, textViewDiscount, textViewName, textViewUnitValue, tvBadge, tvDiscountPrice, tvOriginalPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
