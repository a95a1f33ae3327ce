/*
 * Binds item_product_problem_header, a FrameLayout holding a title TextView. The one-argument
 * inflate delegates to the three-argument form, which inflates detached, optionally attaches, and
 * calls bind. bind rejects a null root, then requires the title view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for item_product_problem_header.xml.
 */
public final class ItemProductProblemHeaderBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView titleView;

    public ItemProductProblemHeaderBinding(FrameLayout rootView, TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent with false yields a detached root whose layout params are not taken from any
     * parent.
     */
    public static ItemProductProblemHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemProductProblemHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_problem_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProductProblemHeaderBinding bind(View rootView) {
        // Checking first gives a NullPointerException with the message "rootView", instead of
        // failing later inside the lookup or the getResources call.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.titleView));
        }
        // The title was found, so only the root type can still fail: a non-FrameLayout root throws
        // ClassCastException.
        return new ItemProductProblemHeaderBinding((FrameLayout) rootView, titleView);
    }
}
