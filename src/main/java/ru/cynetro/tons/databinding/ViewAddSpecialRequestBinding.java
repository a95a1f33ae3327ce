/*
 * Turns the special request view layout into a typed holder of its FrameLayout root and one
 * MaterialButton, built through inflate or bind.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for view_add_special_request.xml.
 */
public final class ViewAddSpecialRequestBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton buttonMakeSpecialRequest;

    public ViewAddSpecialRequestBinding(FrameLayout rootView, MaterialButton buttonMakeSpecialRequest) {
        this.rootView = rootView;
        this.buttonMakeSpecialRequest = buttonMakeSpecialRequest;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root carries no parent-specific layout params until it is added
     * somewhere.
     */
    public static ViewAddSpecialRequestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly; addView is called afterwards when asked, so
     * attachToParent true with a null parent throws.
     */
    public static ViewAddSpecialRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_add_special_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewAddSpecialRequestBinding bind(View rootView) {
        // The single required view is checked inline instead of with a labeled block;
        // findChildViewById searches the root's descendants, not the root itself.
        MaterialButton buttonMakeSpecialRequest = ViewBindings.findChildViewById(rootView, R.id.buttonMakeSpecialRequest);
        if (buttonMakeSpecialRequest == null) {
            // getResourceName turns the id into its package:type/name form for the message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonMakeSpecialRequest));
        }
        return new ViewAddSpecialRequestBinding((FrameLayout) rootView, buttonMakeSpecialRequest);
    }
}
