package app.core;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.cynetro.tons.ui.views.QuantityDialpad;

/**
 * View binding for the dial quantity views, built by its callers.
 */
public final class DialQuantityBinding implements ViewBinding {
    public final QuantityDialpad rootView;
    public final QuantityDialpad dialpad;

    public DialQuantityBinding(QuantityDialpad rootView, QuantityDialpad dialpad) {
        this.rootView = rootView;
        this.dialpad = dialpad;
    }

    @Override
    public QuantityDialpad getRoot() {
        return rootView;
    }
}
