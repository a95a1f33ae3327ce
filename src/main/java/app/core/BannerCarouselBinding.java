/*
 * Holds the banner carousel's root frame and its slider list; bind finds the slider under a given
 * root and builds the binding, failing at once when the slider is not there.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.tons.consumer.R;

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

    /** Binds banner_carousel.xml's views under rootView. */
    public static BannerCarouselBinding bind(View rootView) {
        RecyclerView sliderRecyclerView = rootView.findViewById(R.id.sliderRecyclerView);
        // A layout without the slider fails here, naming the missing id's resource, rather than
        // later when the list is first used.
        if (sliderRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.sliderRecyclerView)));
        }
        // The root must be a FrameLayout; any other view type throws ClassCastException.
        return new BannerCarouselBinding((FrameLayout) rootView, sliderRecyclerView);
    }
}
