package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

/**
 * View binding for the activity shop department new views, built by its callers.
 */
public final class ActivityShopDepartmentNewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayoutFavorites;
    public final ImageView cartIcon;
    public final ChipGroup cgDepartments;
    public final View chipScroll;
    public final RecyclerView recyclerViewContent;
    public final MaterialToolbar toolbar;
    public final View viewEmpty;
    public final View viewEmptyFilters;
    public final View viewError;
    public final View viewFiltersPanel;
    public final View viewLoading;

    public ActivityShopDepartmentNewBinding(LinearLayout rootView, AppBarLayout appBarLayoutFavorites, ImageView cartIcon, ChipGroup cgDepartments, View chipScroll, RecyclerView recyclerViewContent, MaterialToolbar toolbar, View viewEmpty, View viewEmptyFilters, View viewError, View viewFiltersPanel, View viewLoading) {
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
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
