/*
 * Wraps the item_credit_footer layout, which exposes no child views, so a binding holds only its
 * FrameLayout root; inflate creates the tree and passes it to bind.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for item_credit_footer.xml.
 */
public final class ItemCreditFooterBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemCreditFooterBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemCreditFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent lends only layout parameters, then calls addView
     * itself; parent must be non-null whenever attachToParent is true.
     */
    public static ItemCreditFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_credit_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Null is rejected with NullPointerException("rootView"); a root of another type fails the
     * FrameLayout cast.
     */
    public static ItemCreditFooterBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemCreditFooterBinding((FrameLayout) rootView);
    }
}
