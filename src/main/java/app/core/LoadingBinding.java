/*
 * Holds the shimmer container of a loading placeholder and, optionally, a store-name view. Callers
 * build it directly, since it has no bind method.
 */
package app.core;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding for the loading views, built by its callers.
 */
public final class LoadingBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;
    public final View tvStoreName;

    public LoadingBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
        // This constructor leaves tvStoreName null, so code that reads the field must check it
        // before use.
        this.tvStoreName = null;
    }

    public LoadingBinding(ShimmerFrameLayout rootView, View tvStoreName) {
        this.rootView = rootView;
        this.tvStoreName = tvStoreName;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }
}
