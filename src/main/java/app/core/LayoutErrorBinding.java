/*
 * Binds the error layout: a FrameLayout root holding a retry button, which callers reach through
 * buttonRetry to attach their own action. bind fails at once when the root is null or lacks the
 * button.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.widget.Button;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for layout_error.xml.
 */
public final class LayoutErrorBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final Button buttonRetry;

    public LayoutErrorBinding(FrameLayout rootView, Button buttonRetry) {
        this.rootView = rootView;
        this.buttonRetry = buttonRetry;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutErrorBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        Button buttonRetry = ViewBindings.findChildViewById(rootView, R.id.buttonRetry);
        // A missing button stops binding at once, with the resource name of buttonRetry in the
        // message, so a layout without it never yields a binding with a null button.
        if (buttonRetry == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.buttonRetry)));
        }
        // The root must be a FrameLayout, or this cast throws a ClassCastException.
        return new LayoutErrorBinding((FrameLayout) rootView, buttonRetry);
    }
}
