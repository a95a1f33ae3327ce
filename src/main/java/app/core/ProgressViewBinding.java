/*
 * Holds the root FrameLayout of a progress view for view binding; bind wraps a view that is
 * already inflated, and getRoot hands back that same view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for progress_view.xml.
 */
public final class ProgressViewBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ProgressViewBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ProgressViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout throws ClassCastException here.
        return new ProgressViewBinding((FrameLayout) rootView);
    }
}
