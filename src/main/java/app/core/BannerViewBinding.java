/*
 * Binding for a banner layout that keeps its ConstraintLayout root and its image view, so callers
 * reach the image without a lookup; getRoot returns the root given to the constructor.
 */
package app.core;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

public final class BannerViewBinding implements LayoutBinding {
    public final ConstraintLayout rootView;

    public final ImageView imageView;

    public BannerViewBinding(ConstraintLayout rootView, MaterialCardView container,
                              ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
