/*
 * Holds the views of a shop department screen: a product list, a chip row of departments, a
 * filters panel and empty, error and loading states. No inflate or bind method exists, so every
 * view is passed in except the sort selector, which the constructor finds itself.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.tons.consumer.R;

/**
 * View binding for the activity shop department new views, built by its callers.
 */
public final class ActivityShopDepartmentNewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayoutFavorites;
    public final CartIconBinding cartIcon;
    public final ChipGroup cgDepartments;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View chipScroll;
    public final RecyclerView recyclerViewContent;
    public final MaterialToolbar toolbar;
    public final EmptyStateBinding2 viewEmpty;
    public final ViewEmptyFiltersBinding viewEmptyFilters;
    public final ViewErrorBinding viewError;
    public final ViewFiltersPanelBinding viewFiltersPanel;
    public final ViewLoadingBinding viewLoading;
    /** The label of the chosen sort (SortTypeObserver). */
    public final SortSelectorBinding sortSelector;

    public ActivityShopDepartmentNewBinding(LinearLayout rootView, AppBarLayout appBarLayoutFavorites, CartIconBinding cartIcon, ChipGroup cgDepartments, View chipScroll, RecyclerView recyclerViewContent, MaterialToolbar toolbar, EmptyStateBinding2 viewEmpty, ViewEmptyFiltersBinding viewEmptyFilters, ViewErrorBinding viewError, ViewFiltersPanelBinding viewFiltersPanel, ViewLoadingBinding viewLoading) {
        this.rootView = rootView;
        this.appBarLayoutFavorites = appBarLayoutFavorites;
        this.cartIcon = cartIcon;
        this.cgDepartments = cgDepartments;
        this.chipScroll = chipScroll;
        this.recyclerViewContent = recyclerViewContent;
        this.toolbar = toolbar;
        this.viewEmpty = viewEmpty;
        this.viewEmptyFilters = viewEmptyFilters;
        this.viewError = viewError;
        this.viewFiltersPanel = viewFiltersPanel;
        this.viewLoading = viewLoading;
        // findViewById searches the root and all its descendants, so the selector can sit anywhere
        // in the tree; rootView must be non-null here, since the lookup runs on it.
        this.sortSelector = SortSelectorBinding.bind(rootView.findViewById(R.id.sortSelector));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The product list, as ShopDepartmentObserver9 scrolls it to the top. */
    public RecyclerView getRecyclerView() {
        return recyclerViewContent;
    }
}
