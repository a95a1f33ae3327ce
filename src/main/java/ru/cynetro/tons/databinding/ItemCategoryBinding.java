/*
 * Wraps item_category, exposing its FrameLayout root and one RecyclerView with id recyclerView.
 * The three-argument inflate is the only inflate overload. bind checks for the RecyclerView with a
 * single lookup instead of a labelled block.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for item_category.xml: the row holding the horizontal list of the store's categories.
 */
public final class ItemCategoryBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;

    public ItemCategoryBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; attaching is done
        // afterwards by addView when asked.
        View root = inflater.inflate(R.layout.item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the root-only bindings here, this one has no explicit null check on rootView before
     * the lookup.
     */
    public static ItemCategoryBinding bind(View rootView) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        // A missing RecyclerView throws with the resource name of R.id.recyclerView appended to
        // the message.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.recyclerView)));
        }
        // The root must be a FrameLayout or this cast throws ClassCastException.
        return new ItemCategoryBinding((FrameLayout) rootView, recyclerView);
    }
}
