/*
 * Inflates the progress footer layout and binds its FrameLayout root and its ProgressBar, failing
 * fast if the bar is missing from the layout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tons.consumer.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProgressFooterBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ProgressBar pbProgress;

    public static ItemProgressFooterBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Inflation never attaches to the container. The root is added by hand only when
        // attachToParent is set, so the returned view is always the layout root.
        View root = inflater.inflate(R.layout.item_progress_footer, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        ProgressBar bar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.pbProgress);
        // A missing ProgressBar throws a NullPointerException whose message names the resource ID.
        if (bar == null) {
            String missingId = root.getResources().getResourceName(R.id.pbProgress);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root element to be a FrameLayout.
        return new ItemProgressFooterBinding((FrameLayout)root, bar);
    }

    public ItemProgressFooterBinding(FrameLayout root, ProgressBar bar) {
        rootView = root;
        pbProgress = bar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
