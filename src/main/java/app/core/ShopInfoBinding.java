/*
 * Holds the shop info screen's views as one object: a header with background image and logo, tabs
 * over a pager, a scrolling data view, and nested bindings for the toolbar, error and progress
 * parts.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the shop info views, built by its callers.
 */
public final class ShopInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imageViewStoreBackground;
    /**
     * A LinearLayout, not an image, though named like the two image views.
     */
    public final LinearLayout imageViewStoreLayout;
    public final ImageView imageViewStoreLogo;
    public final TabLayout shopInfoTabLayout;
    /**
     * Toolbar, error and progress parts are nested bindings, not views; their own views are fields
     * on them.
     */
    public final LayoutToolbarBinding shopInfoToolbar;
    public final ViewPager2 shopInfoViewPager;
    public final NestedScrollView viewData;
    public final LayoutErrorBinding viewError;
    public final LayoutProgressBinding viewProgress;

    /**
     * Stores each argument as given; nothing is checked for null.
     */
    public ShopInfoBinding(LinearLayout rootView, ImageView imageViewStoreBackground, LinearLayout imageViewStoreLayout, ImageView imageViewStoreLogo, TabLayout shopInfoTabLayout, LayoutToolbarBinding shopInfoToolbar, ViewPager2 shopInfoViewPager, NestedScrollView viewData, LayoutErrorBinding viewError, LayoutProgressBinding viewProgress) {
        this.rootView = rootView;
        this.imageViewStoreBackground = imageViewStoreBackground;
        this.imageViewStoreLayout = imageViewStoreLayout;
        this.imageViewStoreLogo = imageViewStoreLogo;
        this.shopInfoTabLayout = shopInfoTabLayout;
        this.shopInfoToolbar = shopInfoToolbar;
        this.shopInfoViewPager = shopInfoViewPager;
        this.viewData = viewData;
        this.viewError = viewError;
        this.viewProgress = viewProgress;
    }

    /**
     * Returns the root layout given at construction.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
