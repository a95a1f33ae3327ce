/*
 * Binds a filter-and-sorting layout. bind first finds the filterSorting container inside the given
 * view, then looks up its flFilters, flSorting and vDivider children. It wraps them in a content
 * binding, which is kept beside the root. A missing view aborts with a NullPointerException naming
 * that view's resource. The root must be a ShimmerFrameLayout and the container a
 * ConstraintLayout, or the casts fail.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tons.consumer.R;
import androidx.viewbinding.ViewBinding;

public final class FilterSortingBinding implements ViewBinding {

    public final Object rootView;

    public final Object contents;

    public FilterSortingBinding(ViewGroup rootView, Object contents) {
        this.rootView = rootView;
        this.contents = contents;
    }

    public static FilterSortingBinding bind(View view) {
        View contents = ViewLookup.findChildViewById(view, R.id.filterSorting);
        if (contents == null) {
            String missingId = view.getResources().getResourceName(R.id.filterSorting);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // id is set before each lookup, so after a break out of the labelled block the error names
        // the first missing child; if flSorting is absent, id is R.id.flSorting.
        int id;
        missingId:
        {
            id = R.id.flFilters;
            FrameLayout flFilters = (FrameLayout) ViewLookup.findChildViewById(contents, R.id.flFilters);
            if (flFilters == null) {
                break missingId;
            }
            id = R.id.flSorting;
            FrameLayout flSorting = (FrameLayout) ViewLookup.findChildViewById(contents, R.id.flSorting);
            if (flSorting == null) {
                break missingId;
            }
            id = R.id.vDivider;
            View vDivider = ViewLookup.findChildViewById(contents, R.id.vDivider);
            if (vDivider == null) {
                break missingId;
            }

            FilterSortingContentBinding binding = new FilterSortingContentBinding((ConstraintLayout) contents, flFilters, flSorting, vDivider);
            return new FilterSortingBinding((ShimmerFrameLayout) view, binding);
        }
        String missingId = contents.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ViewGroup getRoot() {
        return (ViewGroup) rootView;
    }
}
