/*
 * Binds the error layout's FrameLayout root, its MaterialButton and its message TextView. bind
 * checks the root, then each child in turn, and throws NullPointerException at the first one that
 * is absent, so every field of a returned binding is non-null.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for view_error.xml.
 */
public final class ViewErrorBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton button;
    public final TextView errorText;

    public ViewErrorBinding(FrameLayout rootView, MaterialButton button, TextView errorText) {
        this.rootView = rootView;
        this.button = button;
        this.errorText = errorText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewErrorBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The button is checked before the text, so when both are missing the message names
        // R.id.button.
        MaterialButton button = ViewBindings.findChildViewById(rootView, R.id.button);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.button)));
        }
        TextView errorText = ViewBindings.findChildViewById(rootView, R.id.errorText);
        if (errorText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.errorText)));
        }
        // The cast comes last, so a root that is not a FrameLayout raises ClassCastException only
        // after both children were found.
        return new ViewErrorBinding((FrameLayout) rootView, button, errorText);
    }
}
