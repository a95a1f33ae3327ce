/*
 * Holds ready references to a chip group, a horizontal scroll view and a title text under a
 * LinearLayout root, so screen code can reach them without repeated lookups.
 */
package ru.cynetro.tons.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * View binding for the item specializations views, built by its callers.
 */
public final class ItemSpecializationsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ChipGroup cgSpecializations;
    public final HorizontalScrollView chipScroll;
    public final TextView storesTitle;

    /**
     * Stores the references exactly as passed, with no lookup and no null check, so nothing here
     * confirms that they belong to rootView's tree.
     */
    public ItemSpecializationsBinding(LinearLayout rootView, ChipGroup cgSpecializations, HorizontalScrollView chipScroll, TextView storesTitle) {
        this.rootView = rootView;
        this.cgSpecializations = cgSpecializations;
        this.chipScroll = chipScroll;
        this.storesTitle = storesTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
