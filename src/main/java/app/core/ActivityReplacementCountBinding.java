package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tons.consumer.R;

/**
 * View binding for activity_replacement_count.xml.
 */
public final class ActivityReplacementCountBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar layoutToolbar;
    public final View viewError;
    public final View viewAddToCart;
    public final View viewReplaceProduct;

    public ActivityReplacementCountBinding(LinearLayout rootView, MaterialToolbar layoutToolbar, View viewError, View viewAddToCart, View viewReplaceProduct) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.viewError = viewError;
        this.viewAddToCart = viewAddToCart;
        this.viewReplaceProduct = viewReplaceProduct;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityReplacementCountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityReplacementCountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_replacement_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityReplacementCountBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.layoutToolbar;
            MaterialToolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            id = R.id.viewError;
            View viewError = ViewBindings.findChildViewById(rootView, id);
            if (viewError == null) {
                break missingId;
            }
            id = R.id.viewAddToCart;
            View viewAddToCart = ViewBindings.findChildViewById(rootView, id);
            if (viewAddToCart == null) {
                break missingId;
            }
            id = R.id.viewReplaceProduct;
            View viewReplaceProduct = ViewBindings.findChildViewById(rootView, id);
            if (viewReplaceProduct == null) {
                break missingId;
            }
            return new ActivityReplacementCountBinding((LinearLayout) rootView, layoutToolbar, viewError, viewAddToCart, viewReplaceProduct);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
