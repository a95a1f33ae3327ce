package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
    public final View layoutMenu;
    public final TextView textViewUnsupportedLocationTitle;
    public final TextView textViewUnsupportedAddress;

    public ItemAddressSupportedBinding(FrameLayout rootView, RadioButton radioButton, View layoutMenu, TextView textViewUnsupportedLocationTitle, TextView textViewUnsupportedAddress) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.layoutMenu = layoutMenu;
        this.textViewUnsupportedLocationTitle = textViewUnsupportedLocationTitle;
        this.textViewUnsupportedAddress = textViewUnsupportedAddress;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemAddressSupportedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAddressSupportedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_address_supported, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAddressSupportedBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }
            id = R.id.layoutMenu;
            View layoutMenu = ViewBindings.findChildViewById(rootView, id);
            if (layoutMenu == null) {
                break missingId;
            }
            id = R.id.textViewUnsupportedLocationTitle;
            TextView textViewUnsupportedLocationTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewUnsupportedLocationTitle == null) {
                break missingId;
            }
            id = R.id.textViewUnsupportedAddress;
            TextView textViewUnsupportedAddress = ViewBindings.findChildViewById(rootView, id);
            if (textViewUnsupportedAddress == null) {
                break missingId;
            }
            return new ItemAddressSupportedBinding((FrameLayout) rootView, radioButton, layoutMenu, textViewUnsupportedLocationTitle, textViewUnsupportedAddress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
