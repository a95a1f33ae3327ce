/*
 * Gives typed access to the views of the saved-addresses screen's layout. inflate parses the
 * layout and passes its root to bind, which finds the toolbar, the address list, the progress and
 * error views and the add-address view by id. The progress and error includes are wrapped in their
 * own bindings as soon as each is found. Any missing id stops bind with a NullPointerException
 * that names it, so bind returns only with all six references set.
 */
package com.tons.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ViewErrorBinding;
import app.core.ViewProgressBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.tons.consumer.R;

/**
 * View binding for activity_consumer_addresses.xml.
 */
public final class ActivityConsumerAddressesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final RecyclerView rvAddresses;
    public final ViewProgressBinding viewProgress;
    public final ViewErrorBinding viewError;
    /**
     * Kept as a plain View, so callers get no type-specific API from this field without a cast.
     */
    public final View addNewAddress;

    public ActivityConsumerAddressesBinding(LinearLayout rootView, MaterialToolbar toolbar, RecyclerView rvAddresses, ViewProgressBinding viewProgress, ViewErrorBinding viewError, View addNewAddress) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rvAddresses = rvAddresses;
        this.viewProgress = viewProgress;
        this.viewError = viewError;
        this.addNewAddress = addNewAddress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityConsumerAddressesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate(inflater) calls this with a null parent and false, so the root comes back detached;
     * with attachToParent true, a null parent would fail at addView.
     */
    public static ActivityConsumerAddressesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_consumer_addresses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityConsumerAddressesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.rvAddresses;
            RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
            if (rvAddresses == null) {
                break missingId;
            }
            id = R.id.viewProgress;
            View viewProgressView = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressView == null) {
                break missingId;
            }
            // The include is wrapped before the next lookup, so its binding is built even if a
            // later id then turns out to be missing.
            ViewProgressBinding viewProgress = ViewProgressBinding.bind(viewProgressView);
            id = R.id.viewError;
            View viewErrorView = ViewBindings.findChildViewById(rootView, id);
            if (viewErrorView == null) {
                break missingId;
            }
            ViewErrorBinding viewError = ViewErrorBinding.bind(viewErrorView);
            id = R.id.addNewAddress;
            View addNewAddress = ViewBindings.findChildViewById(rootView, id);
            if (addNewAddress == null) {
                break missingId;
            }
            return new ActivityConsumerAddressesBinding((LinearLayout) rootView, toolbar, rvAddresses, viewProgress, viewError, addNewAddress);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
