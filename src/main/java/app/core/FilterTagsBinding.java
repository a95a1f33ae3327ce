/*
 * Pairs a FrameLayout root with the RecyclerView of filter tags, so callers reach the list as a
 * field.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the filter tags views, built by its callers.
 */
public final class FilterTagsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;

    /**
     * Keeps both views as given; nothing is looked up or checked here.
     */
    public FilterTagsBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
