package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tons.consumer.R;

/**
 * View binding for address_edit.xml.
 */
public final class AddressEditBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView textViewArea;
    public final ViewProgressBinding viewProgress;
    public final View viewData;
    public final ViewErrorBinding viewError;
    public final AppBarLayout appBarLayout;

    public AddressEditBinding(FrameLayout rootView, TextView textViewArea, ViewProgressBinding viewProgress, View viewData, ViewErrorBinding viewError, AppBarLayout appBarLayout) {
        this.rootView = rootView;
        this.textViewArea = textViewArea;
        this.viewProgress = viewProgress;
        this.viewData = viewData;
        this.viewError = viewError;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AddressEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddressEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.address_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddressEditBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textViewArea;
            TextView textViewArea = ViewBindings.findChildViewById(rootView, id);
            if (textViewArea == null) {
                break missingId;
            }
            id = R.id.viewProgress;
            View viewProgressView = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressView == null) {
                break missingId;
            }
            ViewProgressBinding viewProgress = ViewProgressBinding.bind(viewProgressView);
            id = R.id.viewData;
            View viewData = ViewBindings.findChildViewById(rootView, id);
            if (viewData == null) {
                break missingId;
            }
            id = R.id.viewError;
            View viewErrorView = ViewBindings.findChildViewById(rootView, id);
            if (viewErrorView == null) {
                break missingId;
            }
            ViewErrorBinding viewError = ViewErrorBinding.bind(viewErrorView);
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }
            return new AddressEditBinding((FrameLayout) rootView, textViewArea, viewProgress, viewData, viewError, appBarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
