package ru.cynetro.tons.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the view replacement option detail views, built by its callers.
 */
public final class ViewReplacementOptionDetailBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View layoutProduct;
    public final View arrow;
    public final TextView titleText;

    public ViewReplacementOptionDetailBinding(FrameLayout rootView, View layoutProduct, View arrow, TextView titleText) {
        this.rootView = rootView;
        this.layoutProduct = layoutProduct;
        this.arrow = arrow;
        this.titleText = titleText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
