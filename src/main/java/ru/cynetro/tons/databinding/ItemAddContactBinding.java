/*
 * Groups the already found views of one row under a LinearLayout root. The row holds edit and
 * remove icons, two inner LinearLayouts, a progress bar, a Material radio button, a SwipeLayout,
 * two text views and a divider. There is no inflate or bind method, so whoever builds this object
 * must find every child itself and pass them to the constructor. getRoot hands back the stored
 * root.
 */
package ru.cynetro.tons.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import ru.cynetro.tons.utils.SwipeLayout;

/**
 * View binding for the item add contact views, built by its callers.
 */
public final class ItemAddContactBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivEditPhone;
    public final ImageView ivRemovePhone;
    public final LinearLayout llDraggedItem;
    public final LinearLayout llEditItem;
    public final ProgressBar pbLoading;
    public final MaterialRadioButton rbSelectedPhone;
    /**
     * SwipeLayout is the project's own view type from its utils package, not a platform widget.
     */
    public final SwipeLayout swipeLayout;
    public final AppCompatTextView tvPhone;
    public final AppCompatTextView tvPhoneTitle;
    public final View viewDivider;

    /**
     * Only assigns the arguments in order and checks none of them, so each field holds exactly
     * what the caller passed.
     */
    public ItemAddContactBinding(LinearLayout rootView, ImageView ivEditPhone, ImageView ivRemovePhone, LinearLayout llDraggedItem, LinearLayout llEditItem, ProgressBar pbLoading, MaterialRadioButton rbSelectedPhone, SwipeLayout swipeLayout, AppCompatTextView tvPhone, AppCompatTextView tvPhoneTitle, View viewDivider) {
        this.rootView = rootView;
        this.ivEditPhone = ivEditPhone;
        this.ivRemovePhone = ivRemovePhone;
        this.llDraggedItem = llDraggedItem;
        this.llEditItem = llEditItem;
        this.pbLoading = pbLoading;
        this.rbSelectedPhone = rbSelectedPhone;
        this.swipeLayout = swipeLayout;
        this.tvPhone = tvPhone;
        this.tvPhoneTitle = tvPhoneTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
