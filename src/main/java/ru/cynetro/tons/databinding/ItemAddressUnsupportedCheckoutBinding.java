/*
 * Keeps direct references to one checkout address row's views, handed in by the caller, so code
 * can reach them without looking them up.
 */
package ru.cynetro.tons.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * View binding for the item address unsupported checkout views, built by its callers.
 */
public final class ItemAddressUnsupportedCheckoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialRadioButton cbSelectedAddress;
    public final LinearLayout llDraggedItem;
    public final AppCompatTextView tvAddressSubtitle;
    public final AppCompatTextView tvAddressTitle;
    public final View viewDivider;

    /**
     * Each argument is stored as given, with no null check, so a null passed here stays null in
     * its field.
     */
    public ItemAddressUnsupportedCheckoutBinding(LinearLayout rootView, MaterialRadioButton cbSelectedAddress, LinearLayout llDraggedItem, AppCompatTextView tvAddressSubtitle, AppCompatTextView tvAddressTitle, View viewDivider) {
        this.rootView = rootView;
        this.cbSelectedAddress = cbSelectedAddress;
        this.llDraggedItem = llDraggedItem;
        this.tvAddressSubtitle = tvAddressSubtitle;
        this.tvAddressTitle = tvAddressTitle;
        this.viewDivider = viewDivider;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get the outer layout
     * without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
