package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the banner carousel views, built by its callers.
 */
public final class BannerCarouselBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView sliderRecyclerView;

    public BannerCarouselBinding(FrameLayout rootView, RecyclerView sliderRecyclerView) {
        this.rootView = rootView;
        this.sliderRecyclerView = sliderRecyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
