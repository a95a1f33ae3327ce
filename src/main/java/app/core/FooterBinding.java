package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the footer views, built by its callers.
 */
public final class FooterBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FooterBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
