package app.core;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding for the progress state views, built by its callers.
 */
public final class ProgressStateBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;

    public ProgressStateBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }
}
