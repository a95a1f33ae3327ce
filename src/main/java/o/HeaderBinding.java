package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the header views, built by its callers.
 */
public final class HeaderBinding implements ViewBinding {
    public final FrameLayout rootView;

    public HeaderBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
