/*
 * Holds the views of a filter and sorting bar under one ConstraintLayout root. These are a
 * container for filters, a container for sorting and a divider view, so callers reach them as
 * fields rather than by id.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the filter/sorting bar inside FilterSortingBinding, built by FilterSortingBinding.bind.
 */
public final class FilterSortingContentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout flFilters;
    public final FrameLayout flSorting;
    public final View vDivider;

    /**
     * Stores the four views as given, with no null checks.
     */
    public FilterSortingContentBinding(ConstraintLayout rootView, FrameLayout flFilters, FrameLayout flSorting, View vDivider) {
        this.rootView = rootView;
        this.flFilters = flFilters;
        this.flSorting = flSorting;
        this.vDivider = vDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
