package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the scroll content views, built by its callers.
 */
public final class ScrollContentBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ScrollContentBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
