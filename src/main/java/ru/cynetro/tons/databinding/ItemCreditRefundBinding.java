/*
 * Binds the item_credit_refund layout to its button and title text view. inflate builds the tree,
 * bind finds and checks both views, and the constructor only stores what bind found. When a
 * required view is absent, binding stops with an exception that names it.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for item_credit_refund.xml.
 */
public final class ItemCreditRefundBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton button;
    public final TextView textViewTitle;

    public ItemCreditRefundBinding(FrameLayout rootView, MaterialButton button, TextView textViewTitle) {
        this.rootView = rootView;
        this.button = button;
        this.textViewTitle = textViewTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemCreditRefundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is applied by addView after inflation rather than by the inflater, so parent
     * must be non-null when the flag is true.
     */
    public static ItemCreditRefundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_credit_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the id currently being looked up, so after a break it names the first view
     * that was not found; the button is checked before the title.
     */
    public static ItemCreditRefundBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }
            return new ItemCreditRefundBinding((FrameLayout) rootView, button, textViewTitle);
        }
        // For example, with the button present but the title absent, id is R.id.textViewTitle and
        // the message ends with that id's full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
