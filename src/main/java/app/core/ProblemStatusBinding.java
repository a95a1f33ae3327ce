package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the problem status views, built by its callers.
 */
public final class ProblemStatusBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ProblemStatusBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
