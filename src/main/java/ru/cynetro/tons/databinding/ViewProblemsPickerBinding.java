/*
 * Groups references to a problems picker under a LinearLayout root: four image views named
 * damaged, missed, poor and wrong, plus an inner LinearLayout.
 */
package ru.cynetro.tons.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the view problems picker views, built by its callers.
 */
public final class ViewProblemsPickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView imageViewDamaged;
    public final AppCompatImageView imageViewMissed;
    public final AppCompatImageView imageViewPoor;
    public final AppCompatImageView imageViewWrong;
    /**
     * root is a separate field from rootView and is set from its own argument; the two may or may
     * not be the same view, and nothing here checks which.
     */
    public final LinearLayout root;

    /**
     * Assigns only, with no lookup or null check.
     */
    public ViewProblemsPickerBinding(LinearLayout rootView, AppCompatImageView imageViewDamaged, AppCompatImageView imageViewMissed, AppCompatImageView imageViewPoor, AppCompatImageView imageViewWrong, LinearLayout root) {
        this.rootView = rootView;
        this.imageViewDamaged = imageViewDamaged;
        this.imageViewMissed = imageViewMissed;
        this.imageViewPoor = imageViewPoor;
        this.imageViewWrong = imageViewWrong;
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
