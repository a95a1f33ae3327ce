/*
 * Wraps the inflated filter-tag layout, a FrameLayout root holding an image and a title. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each required
 * child in order and either builds the binding or throws, naming the first child it could not
 * find.
 */
package com.tons.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for item_store_front_filter_tag.xml.
 */
public final class ItemStoreFrontFilterTagBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView image;
    public final TextView title;

    public ItemStoreFrontFilterTagBinding(FrameLayout rootView, ImageView image, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemStoreFrontFilterTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemStoreFrontFilterTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here means the parent only supplies layout params. Attaching, when asked,
        // is done by addView below, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.item_store_front_filter_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemStoreFrontFilterTagBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // id always holds the id last looked up, so the throw below names the missing child. For
        // example, if image is found but title is absent, id is left at R.id.title.
        int id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new ItemStoreFrontFilterTagBinding((FrameLayout) rootView, image, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
