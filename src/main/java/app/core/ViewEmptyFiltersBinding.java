/*
 * Gives typed access to a FrameLayout root and its go-back button; bind rejects a null root, then
 * casts it and searches its descendants for the button.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.tons.consumer.R;

/**
 * View binding for view_empty_filters.xml.
 */
public final class ViewEmptyFiltersBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton buttonGoBackToFilters;

    public ViewEmptyFiltersBinding(FrameLayout rootView, MaterialButton buttonGoBackToFilters) {
        this.rootView = rootView;
        this.buttonGoBackToFilters = buttonGoBackToFilters;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewEmptyFiltersBinding bind(View rootView) {
        // Checked first, so a null root fails with the plain message rootView before any lookup
        // runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The lookup result is stored unchecked, so buttonGoBackToFilters is null when no
        // descendant has that id.
        return new ViewEmptyFiltersBinding((FrameLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.buttonGoBackToFilters));
    }
}
