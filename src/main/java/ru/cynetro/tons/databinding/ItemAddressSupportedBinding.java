/*
 * Wraps item_address_supported, a FrameLayout row with a radio button, a menu view, two address
 * text views, a badge and a more button. Inflation goes through bind, which looks the six children
 * up in a fixed order inside a labelled block and builds the binding only if all are present.
 * Otherwise it throws, naming the first id that was missing.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for item_address_supported.xml.
 */
public final class ItemAddressSupportedBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RadioButton radioButton;
    /**
     * Typed as plain View, so the layout's menu element may be any view class.
     */
    public final View layoutMenu;
    public final TextView textViewLocationTitle;
    public final TextView textViewAddress;
    public final TextView badgeDefaultInOrder;
    public final ImageButton imageButtonMore;

    public ItemAddressSupportedBinding(FrameLayout rootView, RadioButton radioButton, View layoutMenu, TextView textViewLocationTitle, TextView textViewAddress, TextView badgeDefaultInOrder, ImageButton imageButtonMore) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.layoutMenu = layoutMenu;
        this.textViewLocationTitle = textViewLocationTitle;
        this.textViewAddress = textViewAddress;
        this.badgeDefaultInOrder = badgeDefaultInOrder;
        this.imageButtonMore = imageButtonMore;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemAddressSupportedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAddressSupportedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root itself, which bind needs for
        // its FrameLayout cast; attaching, when requested, happens separately through addView.
        View root = inflater.inflate(R.layout.item_address_supported, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAddressSupportedBinding bind(View rootView) {
        int id;
        // The labelled block lets every failed lookup jump to one shared throw, with id still
        // holding the id that failed.
        missingId: {
            id = R.id.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }
            // Example: if the radio button is found but layoutMenu is not, id equals
            // R.id.layoutMenu at the break, so the message names layoutMenu and not radioButton.
            id = R.id.layoutMenu;
            View layoutMenu = ViewBindings.findChildViewById(rootView, id);
            if (layoutMenu == null) {
                break missingId;
            }
            id = R.id.textViewLocationTitle;
            TextView textViewLocationTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewLocationTitle == null) {
                break missingId;
            }
            id = R.id.textViewAddress;
            TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddress == null) {
                break missingId;
            }
            id = R.id.badgeDefaultInOrder;
            TextView badgeDefaultInOrder = ViewBindings.findChildViewById(rootView, id);
            if (badgeDefaultInOrder == null) {
                break missingId;
            }
            id = R.id.imageButtonMore;
            ImageButton imageButtonMore = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonMore == null) {
                break missingId;
            }
            // Reached only after all six lookups succeed. The cast throws ClassCastException if
            // the inflated root is not a FrameLayout.
            return new ItemAddressSupportedBinding((FrameLayout) rootView, radioButton, layoutMenu, textViewLocationTitle, textViewAddress, badgeDefaultInOrder, imageButtonMore);
        }
        // getResourceName yields a package:type/entry string, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
