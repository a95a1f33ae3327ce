/*
 * Wraps an app bar whose root is a FrameLayout and finds its toolbar and action button by id at
 * construction. The entry point is bind, which rejects null and then casts and constructs.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.tons.consumer.R;

/**
 * View binding for app_bar.xml.
 */
public final class AppBarBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialToolbar toolbar;
    /** The bar's action button (hidden until a screen shows it). */
    public final MaterialButton actionButton;

    public AppBarBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // findViewById gives null for an id the layout lacks, so either field can be null.
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.actionButton = rootView.findViewById(R.id.actionButton);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AppBarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout throws ClassCastException here.
        return new AppBarBinding((FrameLayout) rootView);
    }
}
