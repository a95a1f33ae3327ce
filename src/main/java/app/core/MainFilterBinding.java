/*
 * Binds the filter row layout's three required children to typed fields. inflate builds the layout
 * and, when asked, attaches it to the parent; bind then looks up each child by id and wraps them
 * with the root. A lookup that comes back empty ends the search at that id, which is then named in
 * the thrown exception.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for item_filter_main.xml.
 */
public final class MainFilterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvFilterTitle;
    public final TextView tvPickedOptions;
    public final ImageView ivClose;

    public MainFilterBinding(LinearLayout rootView, TextView tvFilterTitle, TextView tvPickedOptions, ImageView ivClose) {
        this.rootView = rootView;
        this.tvFilterTitle = tvFilterTitle;
        this.tvPickedOptions = tvPickedOptions;
        this.ivClose = ivClose;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MainFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so bind always receives the
        // inflated root itself. Inflating with attach set to true would return the parent instead.
        // When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_filter_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainFilterBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id of the missing
        // view. Only when all three are found is the binding returned.
        missingId: {
            id = R.id.tvFilterTitle;
            TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterTitle == null) {
                break missingId;
            }
            id = R.id.tvPickedOptions;
            TextView tvPickedOptions = ViewBindings.findChildViewById(rootView, id);
            if (tvPickedOptions == null) {
                break missingId;
            }
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with ClassCastException.
            return new MainFilterBinding((LinearLayout) rootView, tvFilterTitle, tvPickedOptions, ivClose);
        }
        // For example, if tvPickedOptions is absent, id is still R.id.tvPickedOptions, so the
        // message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
