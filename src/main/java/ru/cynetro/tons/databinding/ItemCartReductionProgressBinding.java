/*
 * Wraps item_cart_reduction_progress, whose FrameLayout root contains an included layout with id
 * includeLayout. bind finds that included view and hands it to ItemContent.bind, storing the
 * result. The binding therefore reaches the included layout's views through a nested object rather
 * than through its own fields.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ItemContent;

import com.tons.consumer.R;

/**
 * View binding for item_cart_reduction_progress.xml.
 */
public final class ItemCartReductionProgressBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Holds the nested binding returned by ItemContent.bind, not the included View itself.
     */
    public final ItemContent includeLayout;

    public ItemCartReductionProgressBinding(FrameLayout rootView, ItemContent includeLayout) {
        this.rootView = rootView;
        this.includeLayout = includeLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemCartReductionProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCartReductionProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cart_reduction_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Validates in two steps: a null root throws with message "rootView", then a missing
     * includeLayout throws with that id's resource name.
     */
    public static ItemCartReductionProgressBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Looks for the included layout's root view, which carries the include tag's id.
        View includeLayout = ViewBindings.findChildViewById(rootView, R.id.includeLayout);
        if (includeLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.includeLayout)));
        }
        // ItemContent.bind receives the found child, and the outer root must be a FrameLayout or
        // the cast throws ClassCastException.
        return new ItemCartReductionProgressBinding((FrameLayout) rootView, ItemContent.bind(includeLayout));
    }
}
