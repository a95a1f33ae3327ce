/*
 * Wraps a FrameLayout root and its retry button. bind rejects a null root and casts it, and the
 * constructor finds the button under that root.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for error_view.xml.
 */
public final class ErrorViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final Button buttonRetry;

    public ErrorViewBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // buttonRetry is whatever findViewById returns for R.id.buttonRetry under the root, which
        // is null when no such view exists.
        this.buttonRetry = rootView.findViewById(R.id.buttonRetry);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ErrorViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ErrorViewBinding((FrameLayout) rootView);
    }
}
