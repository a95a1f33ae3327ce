/*
 * Holds a FrameLayout root and one AppCompatTextView for a checkout header row. It has no inflate
 * or bind method, so callers find the text view themselves and pass both to the constructor.
 */
package ru.cynetro.tons.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the item address unsupported header checkout views, built by its callers.
 */
public final class ItemAddressUnsupportedHeaderCheckoutBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatTextView textViewHeaderUnsupportedLocationTitle;

    /**
     * Assigns the two arguments unchecked.
     */
    public ItemAddressUnsupportedHeaderCheckoutBinding(FrameLayout rootView, AppCompatTextView textViewHeaderUnsupportedLocationTitle) {
        this.rootView = rootView;
        this.textViewHeaderUnsupportedLocationTitle = textViewHeaderUnsupportedLocationTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
