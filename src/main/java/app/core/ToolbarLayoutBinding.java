/*
 * Wraps an inflated toolbar layout: bind checks the root and casts it to a FrameLayout, and the
 * constructor looks up the toolbar inside it.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import com.tons.consumer.R;

/**
 * View binding for toolbar_layout.xml.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialToolbar toolbar;

    public ToolbarLayoutBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // This lookup isn't checked, so a root without that id leaves toolbar null instead of
        // failing here.
        this.toolbar = rootView.findViewById(R.id.toolbar);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A non-null root that isn't a FrameLayout fails at the cast with a ClassCastException.
     */
    public static ToolbarLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ToolbarLayoutBinding((FrameLayout) rootView);
    }
}
