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
 * View binding for item_order.xml.
 */
public final class ItemOrderBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView textViewRefund;

    public ItemOrderBinding(FrameLayout rootView, TextView textViewRefund) {
        this.rootView = rootView;
        this.textViewRefund = textViewRefund;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOrderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textViewRefund;
            TextView textViewRefund = ViewBindings.findChildViewById(rootView, id);
            if (textViewRefund == null) {
                break missingId;
            }
            return new ItemOrderBinding((FrameLayout) rootView, textViewRefund);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
