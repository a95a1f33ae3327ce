package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the address item views, built by its callers.
 */
public final class AddressItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public AddressItemBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
