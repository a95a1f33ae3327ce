/*
 * Pairs a FrameLayout root, which getRoot returns, with the TextView for the quantity; nothing
 * here inflates or looks up views, so both must arrive already bound.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the quantity layout views, built by its callers.
 */
public final class QuantityLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView quantityText;

    public QuantityLayoutBinding(FrameLayout rootView, TextView quantityText) {
        this.rootView = rootView;
        this.quantityText = quantityText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
