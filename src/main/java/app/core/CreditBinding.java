package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the credit views, built by its callers.
 */
public final class CreditBinding implements ViewBinding {
    public final FrameLayout rootView;

    public CreditBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
