/*
 * Binds the toolbar layout. bind checks that the FrameLayout root contains a MaterialToolbar with
 * the toolbar ID and keeps both, so screens can set up the toolbar through the toolbar field.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

import com.tons.consumer.R;

/**
 * View binding for layout_toolbar.xml.
 */
public final class LayoutToolbarBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialToolbar toolbar;

    public LayoutToolbarBinding(FrameLayout rootView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutToolbarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The view found is assigned as a MaterialToolbar, so a view of another type under this ID
        // fails here with a ClassCastException.
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        // Unlike LayoutAppBarBinding, a missing toolbar is an error here, and the message names
        // the toolbar resource.
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbar)));
        }
        return new LayoutToolbarBinding((FrameLayout) rootView, toolbar);
    }
}
