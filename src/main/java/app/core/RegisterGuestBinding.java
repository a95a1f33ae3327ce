package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the register guest views, built by its callers.
 */
public final class RegisterGuestBinding implements ViewBinding {
    public final FrameLayout rootView;

    public RegisterGuestBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
