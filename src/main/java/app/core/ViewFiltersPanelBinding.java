/*
 * Binds the filters panel: a FrameLayout root holding a filters button, a reset button and a count
 * text. bind rejects a null root, then looks up the three children in that order and throws
 * NullPointerException naming the first missing id, so every field of a returned binding is
 * non-null. ViewLoadingBinding builds one of these from its nested filterSorting view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for view_filters_panel.xml.
 */
public final class ViewFiltersPanelBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton buttonFilters;
    public final MaterialButton buttonReset;
    /** How many filter values are chosen; hidden while none is. */
    public final AppCompatTextView tvFiltersCount;

    public ViewFiltersPanelBinding(FrameLayout rootView, MaterialButton buttonFilters, MaterialButton buttonReset,
            AppCompatTextView tvFiltersCount) {
        this.rootView = rootView;
        this.buttonFilters = buttonFilters;
        this.buttonReset = buttonReset;
        this.tvFiltersCount = tvFiltersCount;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * rootView can be any view with the three ids below it; in the nested use it is the panel view
     * that ViewLoadingBinding found.
     */
    public static ViewFiltersPanelBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        MaterialButton buttonFilters = ViewBindings.findChildViewById(rootView, R.id.buttonFilters);
        if (buttonFilters == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.buttonFilters)));
        }
        MaterialButton buttonReset = ViewBindings.findChildViewById(rootView, R.id.buttonReset);
        if (buttonReset == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.buttonReset)));
        }
        AppCompatTextView tvFiltersCount = ViewBindings.findChildViewById(rootView, R.id.tvFiltersCount);
        if (tvFiltersCount == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvFiltersCount)));
        }
        // The root itself must be a FrameLayout; otherwise ClassCastException follows, even after
        // all three lookups succeeded.
        return new ViewFiltersPanelBinding((FrameLayout) rootView, buttonFilters, buttonReset, tvFiltersCount);
    }
}
