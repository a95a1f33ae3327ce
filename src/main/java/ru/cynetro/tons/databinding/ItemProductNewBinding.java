/*
 * Binds a layout that exposes only its FrameLayout root and no child views. inflate delegates to
 * bind, which only checks for null and casts.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for item_product_new.xml.
 */
public final class ItemProductNewBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemProductNewBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemProductNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the root to parent with addView only when attachToParent is true, which then requires a
     * non-null parent.
     */
    public static ItemProductNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There are no children to resolve. bind rejects a null root and otherwise succeeds for any
     * FrameLayout; other root types fail at the cast.
     */
    public static ItemProductNewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemProductNewBinding((FrameLayout) rootView);
    }
}
