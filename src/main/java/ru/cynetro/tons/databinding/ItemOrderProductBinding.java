/*
 * Gives typed access to the ten child views of the inflated order-product row layout. Both inflate
 * overloads end in bind. bind resolves each child id in a fixed order and passes the results to
 * the constructor. The root must be a FrameLayout holding every listed id. Otherwise bind throws
 * before any instance exists, so a binding returned by bind never has a null field.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.cynetro.tons.ui.views.ViewReplacementOrderProduct;

import com.tons.consumer.R;

/**
 * View binding for item_order_product.xml.
 */
public final class ItemOrderProductBinding implements ViewBinding {
    /**
     * Root of the layout and the value of getRoot; the cast in bind requires this type.
     */
    public final FrameLayout rootView;
    public final AppCompatImageView imageViewIcon;
    public final AppCompatImageView imageViewShopped;
    public final TextView textViewName;
    public final TextView textViewAmount;
    public final TextView textViewPricePer;
    public final TextView textViewPrice;
    public final TextView textViewPriceReduced;
    public final TextView textViewAdditionalInfo;
    /**
     * The generic lookup in bind casts the found view to this declared type, so an element of
     * another class fails with ClassCastException instead of returning null.
     */
    public final ViewReplacementOrderProduct viewReplacementOption;

    /**
     * Stores the views without checking them; only bind guarantees that none is null.
     */
    public ItemOrderProductBinding(FrameLayout rootView, AppCompatImageView imageViewIcon, AppCompatImageView imageViewShopped, TextView textViewName, TextView textViewAmount, TextView textViewPricePer, TextView textViewPrice, TextView textViewPriceReduced, TextView textViewAdditionalInfo, ViewReplacementOrderProduct viewReplacementOption) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.imageViewShopped = imageViewShopped;
        this.textViewName = textViewName;
        this.textViewAmount = textViewAmount;
        this.textViewPricePer = textViewPricePer;
        this.textViewPrice = textViewPrice;
        this.textViewPriceReduced = textViewPriceReduced;
        this.textViewAdditionalInfo = textViewAdditionalInfo;
        this.viewReplacementOption = viewReplacementOption;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflater builds no layout params from a container and the root
     * stays detached.
     */
    public static ItemOrderProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent but never lets the inflater attach, which still lets it build layout
     * params for parent; the root is added by hand only on request. With attachToParent true,
     * parent must be non-null or addView throws.
     */
    public static ItemOrderProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOrderProductBinding bind(View rootView) {
        int id;
        // Each step stores its id before the lookup, so breaking out leaves id naming the first
        // missing view, checked in field order.
        missingId: {
            id = R.id.imageViewIcon;
            AppCompatImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) {
                break missingId;
            }
            id = R.id.imageViewShopped;
            AppCompatImageView imageViewShopped = ViewBindings.findChildViewById(rootView, id);
            if (imageViewShopped == null) {
                break missingId;
            }
            id = R.id.textViewName;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missingId;
            }
            id = R.id.textViewAmount;
            TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewAmount == null) {
                break missingId;
            }
            id = R.id.textViewPricePer;
            TextView textViewPricePer = ViewBindings.findChildViewById(rootView, id);
            if (textViewPricePer == null) {
                break missingId;
            }
            id = R.id.textViewPrice;
            TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }
            id = R.id.textViewPriceReduced;
            TextView textViewPriceReduced = ViewBindings.findChildViewById(rootView, id);
            if (textViewPriceReduced == null) {
                break missingId;
            }
            id = R.id.textViewAdditionalInfo;
            TextView textViewAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
            if (textViewAdditionalInfo == null) {
                break missingId;
            }
            id = R.id.viewReplacementOption;
            ViewReplacementOrderProduct viewReplacementOption = ViewBindings.findChildViewById(rootView, id);
            if (viewReplacementOption == null) {
                break missingId;
            }
            // Reached only after all nine children were found; the cast throws ClassCastException
            // if the root is not a FrameLayout.
            return new ItemOrderProductBinding((FrameLayout) rootView, imageViewIcon, imageViewShopped, textViewName, textViewAmount, textViewPricePer, textViewPrice, textViewPriceReduced, textViewAdditionalInfo, viewReplacementOption);
        }
        // Example: if every view before textViewAmount exists but it does not, id is
        // R.id.textViewAmount and the message ends with that resource's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
