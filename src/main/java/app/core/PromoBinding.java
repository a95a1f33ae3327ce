package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the promo views, built by its callers.
 */
public final class PromoBinding implements ViewBinding {
    public final FrameLayout rootView;

    public PromoBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
