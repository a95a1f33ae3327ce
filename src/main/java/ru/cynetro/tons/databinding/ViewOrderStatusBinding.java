/*
 * Groups references to an order status view under a FrameLayout root: a status image, title and
 * subtitle texts, a custom status layout, an inner frame and a ViewStub.
 */
package ru.cynetro.tons.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the view order status views, built by its callers.
 */
public final class ViewOrderStatusBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatImageView imageViewStatus;
    public final LinearLayout layoutCustomStatus;
    public final AppCompatTextView textViewStatusSubTitle;
    public final AppCompatTextView textViewStatusTitle;
    public final FrameLayout frameLayout;
    /**
     * Once a ViewStub is inflated it removes itself from the hierarchy, so this reference then no
     * longer points at a view in the tree; the inflated view comes from the return value of the
     * stub's inflate().
     */
    public final ViewStub inflateStub;

    public ViewOrderStatusBinding(FrameLayout rootView, AppCompatImageView imageViewStatus, LinearLayout layoutCustomStatus, AppCompatTextView textViewStatusSubTitle, AppCompatTextView textViewStatusTitle, FrameLayout frameLayout, ViewStub inflateStub) {
        this.rootView = rootView;
        this.imageViewStatus = imageViewStatus;
        this.layoutCustomStatus = layoutCustomStatus;
        this.textViewStatusSubTitle = textViewStatusSubTitle;
        this.textViewStatusTitle = textViewStatusTitle;
        this.frameLayout = frameLayout;
        this.inflateStub = inflateStub;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
