/*
 * Binds card_view_base.xml's title, subtitle, icon and edit views under a FrameLayout root.
 * inflate builds the view tree and passes its root to bind, which finds each child by id and
 * throws an exception naming the first child that is missing.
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
 * View binding for card_view_base.xml.
 */
public final class CardViewBaseBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon;
    public final TextView edit;

    public CardViewBaseBinding(FrameLayout rootView, TextView title, TextView subtitle, ImageView icon, TextView edit) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.edit = edit;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CardViewBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardViewBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, because attaching would make inflate return
        // the parent rather than the card's root. A given parent still supplies the layout params.
        // With attachToParent true and a null parent, addView throws.
        View root = inflater.inflate(R.layout.card_view_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardViewBaseBinding bind(View rootView) {
        int id;
        // Each lookup sets id before it searches, so after a break id names the view that was not
        // found. For example, if icon is missing, the message reads "Missing required view with
        // ID: " followed by R.id.icon's name in package:type/entry form.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.edit;
            TextView edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a FrameLayout.
            return new CardViewBaseBinding((FrameLayout) rootView, title, subtitle, icon, edit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
