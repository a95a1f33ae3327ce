/*
 * Binds the store row layout, whose single required child is the storeName text view. Both inflate
 * overloads go through bind, which throws if that child is missing or if the root is not a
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
 * View binding for item_order_store.xml.
 */
public final class ItemOrderStoreBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView storeName;

    public ItemOrderStoreBinding(FrameLayout rootView, TextView storeName) {
        this.rootView = rootView;
        this.storeName = storeName;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemOrderStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without letting the inflater attach, then calls addView itself when attachToParent
     * is true; parent must then be non-null.
     */
    public static ItemOrderStoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOrderStoreBinding bind(View rootView) {
        int id;
        // id is set before the lookup so that the code after the block can name the missing view.
        missingId: {
            id = R.id.storeName;
            TextView storeName = ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }
            return new ItemOrderStoreBinding((FrameLayout) rootView, storeName);
        }
        // Reached only by the break, i.e. when storeName was not found; the resource name is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
