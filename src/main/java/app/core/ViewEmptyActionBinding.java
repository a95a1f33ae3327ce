/*
 * Wraps an inflated empty-state layout so callers reach its root and action button through fields;
 * the private constructor leaves bind as the only way to build one.
 */
package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for view_empty_action.xml: an empty state with one button that acts on it.
 */
public final class ViewEmptyActionBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final Button buttonAction;

    private ViewEmptyActionBinding(FrameLayout rootView, Button buttonAction) {
        this.rootView = rootView;
        this.buttonAction = buttonAction;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * findViewById also tests the root itself and gives null when nothing matches; nothing is
     * thrown, so buttonAction is then null.
     */
    public static ViewEmptyActionBinding bind(View rootView) {
        return new ViewEmptyActionBinding((FrameLayout) rootView, rootView.findViewById(R.id.buttonAction));
    }
}
