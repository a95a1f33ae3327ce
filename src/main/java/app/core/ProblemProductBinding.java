package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the problem product views, built by its callers.
 */
public final class ProblemProductBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View viewProblemPicker;

    public ProblemProductBinding(FrameLayout rootView, View viewProblemPicker) {
        this.rootView = rootView;
        this.viewProblemPicker = viewProblemPicker;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
