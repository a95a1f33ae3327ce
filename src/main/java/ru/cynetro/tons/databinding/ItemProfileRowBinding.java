/*
 * Groups a LinearLayout root with two ImageViews and two TextViews that callers pass to the
 * constructor, because this class offers no inflate or bind.
 */
package ru.cynetro.tons.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the item profile row views, built by its callers.
 */
public final class ItemProfileRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivArrow;
    public final ImageView ivStartIcon;
    public final TextView tvBadge;
    public final TextView tvTitle;

    /**
     * Stores the five references as given; it does not check them for null or whether they belong
     * to rootView.
     */
    public ItemProfileRowBinding(LinearLayout rootView, ImageView ivArrow, ImageView ivStartIcon, TextView tvBadge, TextView tvTitle) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivStartIcon = ivStartIcon;
        this.tvBadge = tvBadge;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
