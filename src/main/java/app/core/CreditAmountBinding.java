package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the credit amount views, built by its callers.
 */
public final class CreditAmountBinding implements ViewBinding {
    public final FrameLayout rootView;

    public CreditAmountBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
