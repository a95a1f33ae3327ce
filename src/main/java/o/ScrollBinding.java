package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the scroll views, built by its callers.
 */
public final class ScrollBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ScrollBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
