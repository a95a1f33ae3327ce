/*
 * Binds an order status group header, which is a FrameLayout holding one status text. inflate
 * builds it from its layout and passes it to bind, which finds the text or throws an error naming
 * its id.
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
 * View binding for item_order_status_group.xml.
 */
public final class ItemOrderStatusGroupBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView status;

    public ItemOrderStatusGroupBinding(FrameLayout rootView, TextView status) {
        this.rootView = rootView;
        this.status = status;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemOrderStatusGroupBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes from the layout file are dropped,
        // because there is no parent to build layout params from them.
        return inflate(inflater, null, false);
    }

    public static ItemOrderStatusGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_status_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOrderStatusGroupBinding bind(View rootView) {
        int id;
        // The label gives a failed lookup one shared error path, with id still holding the id that
        // was searched for.
        missingId: {
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            return new ItemOrderStatusGroupBinding((FrameLayout) rootView, status);
        }
        // getResourceName turns the id into its package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
