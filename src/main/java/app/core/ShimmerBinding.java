/*
 * View binding for a layout made only of a ShimmerFrameLayout root, stored at construction and
 * returned by getRoot.
 */
package app.core;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;

public final class ShimmerBinding implements ViewBinding {

    public final ShimmerFrameLayout rootView;

    public ShimmerBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }
}
