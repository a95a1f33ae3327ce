/*
 * Holds the special request screen's root frame and its product-name input layout exactly as
 * passed in, with no lookup and no checks.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for the special request views, built by its callers.
 */
public final class SpecialRequestBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Only the wrapping input layout is kept; its inner edit text is reached through it.
     */
    public final TextInputLayout tilProductName;

    public SpecialRequestBinding(FrameLayout rootView, TextInputLayout tilProductName) {
        this.rootView = rootView;
        this.tilProductName = tilProductName;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
