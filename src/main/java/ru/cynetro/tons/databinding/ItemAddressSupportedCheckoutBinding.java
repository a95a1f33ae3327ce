/*
 * Holds the views of a checkout address row under a LinearLayout root. These are a Material radio
 * button, edit and remove icons, two inner LinearLayouts, a SwipeLayout, title and subtitle text
 * views, and a divider. With no inflate or bind method, the caller finds each child and passes
 * them all to the constructor. getRoot simply returns the stored root.
 */
package ru.cynetro.tons.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import ru.cynetro.tons.utils.SwipeLayout;

/**
 * View binding for the item address supported checkout views, built by its callers.
 */
public final class ItemAddressSupportedCheckoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Despite the cb prefix, the field is typed as a MaterialRadioButton.
     */
    public final MaterialRadioButton cbSelectedAddress;
    public final ImageView ivEditAddress;
    public final ImageView ivRemoveAddress;
    public final LinearLayout llDraggedItem;
    public final LinearLayout llEditItem;
    public final SwipeLayout swipeLayout;
    public final AppCompatTextView tvAddressSubtitle;
    public final AppCompatTextView tvAddressTitle;
    public final View viewDivider;

    /**
     * Stores the arguments as given with no checks; the argument order must match the parameter
     * list, since the four ImageView and LinearLayout parameters come in pairs of the same type.
     */
    public ItemAddressSupportedCheckoutBinding(LinearLayout rootView, MaterialRadioButton cbSelectedAddress, ImageView ivEditAddress, ImageView ivRemoveAddress, LinearLayout llDraggedItem, LinearLayout llEditItem, SwipeLayout swipeLayout, AppCompatTextView tvAddressSubtitle, AppCompatTextView tvAddressTitle, View viewDivider) {
        this.rootView = rootView;
        this.cbSelectedAddress = cbSelectedAddress;
        this.ivEditAddress = ivEditAddress;
        this.ivRemoveAddress = ivRemoveAddress;
        this.llDraggedItem = llDraggedItem;
        this.llEditItem = llEditItem;
        this.swipeLayout = swipeLayout;
        this.tvAddressSubtitle = tvAddressSubtitle;
        this.tvAddressTitle = tvAddressTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
