/*
 * Binds the progress layout, which exposes no child views: the binding only carries its
 * FrameLayout root for callers to show, hide or attach.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for layout_progress.xml.
 */
public final class LayoutProgressBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LayoutProgressBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutProgressBinding bind(View rootView) {
        // Null is rejected before the cast, so callers get a NullPointerException naming rootView;
        // a root that is not a FrameLayout fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutProgressBinding((FrameLayout) rootView);
    }
}
