/*
 * Binds the sort selector layout. bind looks up the label under a given root and fails fast when
 * the label is absent; the constructor only stores views that have already been found.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for view_sort_selector.xml: the label of the chosen sort, which opens the sorting screen.
 */
public final class SortSelectorBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView sortLabel;

    public SortSelectorBinding(FrameLayout rootView, TextView sortLabel) {
        this.rootView = rootView;
        this.sortLabel = sortLabel;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException for a null root, and also for a missing label, naming the
     * label's resource id in the message.
     */
    public static SortSelectorBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView sortLabel = ViewBindings.findChildViewById(rootView, R.id.sortLabel);
        if (sortLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.sortLabel)));
        }
        // The cast assumes the layout's root is a FrameLayout; a root of another type throws
        // ClassCastException.
        return new SortSelectorBinding((FrameLayout) rootView, sortLabel);
    }
}
