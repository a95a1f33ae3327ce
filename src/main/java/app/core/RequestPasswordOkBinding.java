/*
 * Binds the request_password_ok layout's root, its included app bar and its email-client button.
 * inflate builds the view tree and hands it to bind, which looks up each child by id and fails on
 * the first one it cannot find.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for request_password_ok.xml.
 */
public final class RequestPasswordOkBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LayoutAppBarBinding tlRequestPasswordOk;
    public final MaterialButton buttonOpenEmailClient;

    public RequestPasswordOkBinding(FrameLayout rootView, LayoutAppBarBinding tlRequestPasswordOk, MaterialButton buttonOpenEmailClient) {
        this.rootView = rootView;
        this.tlRequestPasswordOk = tlRequestPasswordOk;
        this.buttonOpenEmailClient = buttonOpenEmailClient;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RequestPasswordOkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RequestPasswordOkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so its layout params still come from parent;
        // attaching happens by hand below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.request_password_ok, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RequestPasswordOkBinding bind(View rootView) {
        int id;
        // A missing view breaks out of this labeled block with id still set to the failed lookup,
        // so the exception names that id.
        missingId: {
            id = R.id.tlRequestPasswordOk;
            View tlRequestPasswordOk = ViewBindings.findChildViewById(rootView, id);
            if (tlRequestPasswordOk == null) {
                break missingId;
            }
            id = R.id.buttonOpenEmailClient;
            MaterialButton buttonOpenEmailClient = ViewBindings.findChildViewById(rootView, id);
            if (buttonOpenEmailClient == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a FrameLayout, and the app-bar view is wrapped
            // in its own binding.
            return new RequestPasswordOkBinding((FrameLayout) rootView, LayoutAppBarBinding.bind(tlRequestPasswordOk), buttonOpenEmailClient);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
