/*
 * Turns the product detail header layout into a typed holder of nine child views: favorite and
 * placeholder images, a prices layout, an image tab strip and pager, a badge, and discount,
 * original-price and name texts. Both inflate overloads end in bind, which resolves the children
 * by id in field order and throws at the first one absent, so a returned binding has all fields
 * non-null.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tons.consumer.R;

/**
 * View binding for view_product_detail_header.xml.
 */
public final class ViewProductDetailHeaderBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatImageView ivFavorite;
    public final ImageView ivPlaceholder;
    public final LinearLayout pricesHolder;
    /**
     * The tab layout and the ViewPager2 are held side by side; nothing here links them, so any
     * syncing between tabs and pages is left to whoever uses this binding.
     */
    public final TabLayout tabLayoutProductImage;
    public final TextView tvBadge;
    public final TextView tvDiscountPrice;
    /**
     * tvOriginalPrice is an AppCompatTextView while tvDiscountPrice is a plain TextView, and bind
     * looks each one up with its own declared type.
     */
    public final AppCompatTextView tvOriginalPrice;
    public final TextView tvProductNameAndUnitValue;
    public final ViewPager2 viewPagerProductImage;

    public ViewProductDetailHeaderBinding(FrameLayout rootView, AppCompatImageView ivFavorite, ImageView ivPlaceholder, LinearLayout pricesHolder, TabLayout tabLayoutProductImage, TextView tvBadge, TextView tvDiscountPrice, AppCompatTextView tvOriginalPrice, TextView tvProductNameAndUnitValue, ViewPager2 viewPagerProductImage) {
        this.rootView = rootView;
        this.ivFavorite = ivFavorite;
        this.ivPlaceholder = ivPlaceholder;
        this.pricesHolder = pricesHolder;
        this.tabLayoutProductImage = tabLayoutProductImage;
        this.tvBadge = tvBadge;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvProductNameAndUnitValue = tvProductNameAndUnitValue;
        this.viewPagerProductImage = viewPagerProductImage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attach, which leaves layout params unresolved
     * until the root is added elsewhere.
     */
    public static ViewProductDetailHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewProductDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the inflater returns the layout root itself rather than the
        // parent; the optional add follows.
        View root = inflater.inflate(R.layout.view_product_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A layout lacking R.id.tabLayoutProductImage passes the first three lookups and fails on the
     * fourth, so the message names that tab layout even if later ids are also absent.
     */
    public static ViewProductDetailHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivFavorite;
            // findChildViewById is generic, so a view found under this id but of another class
            // throws ClassCastException here instead of taking the missing-id path.
            AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missingId;
            }
            id = R.id.ivPlaceholder;
            ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceholder == null) {
                break missingId;
            }
            id = R.id.pricesHolder;
            LinearLayout pricesHolder = ViewBindings.findChildViewById(rootView, id);
            if (pricesHolder == null) {
                break missingId;
            }
            id = R.id.tabLayoutProductImage;
            TabLayout tabLayoutProductImage = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutProductImage == null) {
                break missingId;
            }
            id = R.id.tvBadge;
            TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvBadge == null) {
                break missingId;
            }
            id = R.id.tvDiscountPrice;
            TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountPrice == null) {
                break missingId;
            }
            id = R.id.tvOriginalPrice;
            AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }
            id = R.id.tvProductNameAndUnitValue;
            TextView tvProductNameAndUnitValue = ViewBindings.findChildViewById(rootView, id);
            if (tvProductNameAndUnitValue == null) {
                break missingId;
            }
            id = R.id.viewPagerProductImage;
            ViewPager2 viewPagerProductImage = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerProductImage == null) {
                break missingId;
            }
            // Casting the root to FrameLayout fails with ClassCastException if the layout's top
            // element is another type.
            return new ViewProductDetailHeaderBinding((FrameLayout) rootView, ivFavorite, ivPlaceholder, pricesHolder, tabLayoutProductImage, tvBadge, tvDiscountPrice, tvOriginalPrice, tvProductNameAndUnitValue, viewPagerProductImage);
        }
        // id still holds the failed lookup's id here, because each step assigns it just before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing NullPointerException with the resource name, rather than returning null, makes
        // a layout that no longer matches this class fail at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
