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
    public final LinearLayout imageViewStoreLayout;
    public final ImageView imageViewStoreLogo;
    public final TabLayout shopInfoTabLayout;
    public final LayoutToolbarBinding toolbarBinding;
    public final ViewPager2 shopInfoViewPager;
    public final NestedScrollView viewData;
    public final LayoutErrorBinding errorBinding;
    public final LayoutProgressBinding progressBinding;

    public ShopInfoBinding(LinearLayout rootView, ImageView imageViewStoreBackground, LinearLayout imageViewStoreLayout, ImageView imageViewStoreLogo, TabLayout shopInfoTabLayout, LayoutToolbarBinding toolbarBinding, ViewPager2 shopInfoViewPager, NestedScrollView viewData, LayoutErrorBinding errorBinding, LayoutProgressBinding progressBinding) {
        this.rootView = rootView;
        this.imageViewStoreBackground = imageViewStoreBackground;
        this.imageViewStoreLayout = imageViewStoreLayout;
        this.imageViewStoreLogo = imageViewStoreLogo;
        this.shopInfoTabLayout = shopInfoTabLayout;
        this.toolbarBinding = toolbarBinding;
        this.shopInfoViewPager = shopInfoViewPager;
        this.viewData = viewData;
        this.errorBinding = errorBinding;
        this.progressBinding = progressBinding;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
