/*
 * Turns the store search item layout into a typed holder of its FrameLayout root and scan button.
 * Both inflate overloads end in bind, which throws unless the button is found under the root.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for item_store_search.xml.
 */
public final class ItemStoreSearchBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageButton imageButtonScan;

    public ItemStoreSearchBinding(FrameLayout rootView, ImageButton imageButtonScan) {
        this.rootView = rootView;
        this.imageButtonScan = imageButtonScan;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no parent-derived layout params and is not attached
     * anywhere.
     */
    public static ItemStoreSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemStoreSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_store_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemStoreSearchBinding bind(View rootView) {
        int id;
        // Only one view is required here, yet the labeled block keeps the same single error path
        // as the layouts that check several views.
        missingId: {
            id = R.id.imageButtonScan;
            ImageButton imageButtonScan = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonScan == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a FrameLayout; any other root type fails
            // with ClassCastException.
            return new ItemStoreSearchBinding((FrameLayout) rootView, imageButtonScan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
