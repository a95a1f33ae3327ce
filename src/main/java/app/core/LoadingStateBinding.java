package app.core;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding for the loading state views, built by its callers.
 */
public final class LoadingStateBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;

    public LoadingStateBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }
}
