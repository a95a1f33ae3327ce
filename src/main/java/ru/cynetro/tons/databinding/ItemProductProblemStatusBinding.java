/*
 * Binds the product problem status layout to its single TextView child. The inflate overloads
 * delegate to bind, which rejects a null root or a missing child and casts the root to
 * FrameLayout.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for item_product_problem_status.xml.
 */
public final class ItemProductProblemStatusBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView textView;

    public ItemProductProblemStatusBinding(FrameLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with a null parent and no attachment.
     */
    public static ItemProductProblemStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches with addView only when requested, so a null parent with attachToParent true throws
     * there.
     */
    public static ItemProductProblemStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_problem_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProductProblemStatusBinding bind(View rootView) {
        // Fails with the message rootView on a null root before any lookup.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Searches only the root's descendants; a root that itself carries R.id.textView does not
        // count.
        TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.textView));
        }
        // Reached only when textView exists; a root that is not a FrameLayout throws
        // ClassCastException here.
        return new ItemProductProblemStatusBinding((FrameLayout) rootView, textView);
    }
}
