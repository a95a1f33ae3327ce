/*
 * Wraps the app bar layout's FrameLayout root and the MaterialToolbar found under it once, in the
 * constructor.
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
 * View binding for layout_app_bar.xml.
 */
public final class LayoutAppBarBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialToolbar toolBar;
    /** The same toolbar: the notifications screen reads it as toolbar, the password screens as toolBar. */
    public final MaterialToolbar toolbar;

    public LayoutAppBarBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // The result of findViewById is not checked. With no view of this ID under the root, both
        // toolbar fields are null, whereas the other bindings throw on a missing view.
        this.toolBar = rootView.findViewById(R.id.toolBar);
        this.toolbar = toolBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutAppBarBinding bind(View rootView) {
        // A null root is rejected here, with the parameter name as the message; a root that is not
        // a FrameLayout fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutAppBarBinding((FrameLayout) rootView);
    }
}
