/*
 * Turns the store brand item layout into a typed holder of its root frame, color frame, name text
 * and icon. inflate builds the view tree and passes it to bind, which finds each required child by
 * id and either returns the holder or throws. A returned binding therefore has all of its fields
 * non-null.
 */
package ru.cynetro.tons.databinding;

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
 * View binding for item_store_brand.xml.
 */
public final class ItemStoreBrandBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout colorView;
    public final TextView name;
    public final ImageView storeIcon;

    public ItemStoreBrandBinding(FrameLayout rootView, FrameLayout colorView, TextView name, ImageView storeIcon) {
        this.rootView = rootView;
        this.colorView = colorView;
        this.name = name;
        this.storeIcon = storeIcon;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attach false lets the parent supply only layout params; the root is added
     * afterwards when asked, so parent must be non-null in that case.
     */
    public static ItemStoreBrandBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_store_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemStoreBrandBinding bind(View rootView) {
        int id;
        // id keeps the last id tried, so a failed lookup breaks to the shared error path that
        // names that view; with colorView found but name absent, the message names R.id.name.
        missingId: {
            id = R.id.colorView;
            FrameLayout colorView = ViewBindings.findChildViewById(rootView, id);
            if (colorView == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.storeIcon;
            ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
            if (storeIcon == null) {
                break missingId;
            }
            return new ItemStoreBrandBinding((FrameLayout) rootView, colorView, name, storeIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
