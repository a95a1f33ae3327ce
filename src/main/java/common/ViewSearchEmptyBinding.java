/*
 * Binds a FrameLayout root to its one TextView, viewEmptyState, in a view the caller has already
 * inflated. If that child is absent, bind throws a NullPointerException whose message names the
 * id.
 */
package common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for view_search_empty.xml.
 */
public final class ViewSearchEmptyBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView viewEmptyState;

    public ViewSearchEmptyBinding(FrameLayout rootView, TextView viewEmptyState) {
        this.rootView = rootView;
        this.viewEmptyState = viewEmptyState;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewSearchEmptyBinding bind(View rootView) {
        TextView viewEmptyState = ViewBindings.findChildViewById(rootView, R.id.viewEmptyState);
        if (viewEmptyState == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.viewEmptyState)));
        }
        // The root is cast only after the lookup succeeds, so a root of another view type gives a
        // ClassCastException rather than the missing-id message.
        return new ViewSearchEmptyBinding((FrameLayout) rootView, viewEmptyState);
    }
}
