/*
 * Holds only the layout's root as a FrameLayout, with no child fields. bind rejects a null root
 * with a NullPointerException naming rootView, then casts the given view, which must therefore be
 * a FrameLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for error_state.xml.
 */
public final class ErrorStateBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ErrorStateBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ErrorStateBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ErrorStateBinding((FrameLayout) rootView);
    }
}
