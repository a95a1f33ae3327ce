/*
 * Wraps the item_about_version layout, exposing its FrameLayout root and the TextView with id
 * textViewVersion. Either inflate overload funnels into bind, which checks that the child exists
 * before building the binding.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for item_about_version.xml.
 */
public final class ItemAboutVersionBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView textViewVersion;

    public ItemAboutVersionBinding(FrameLayout rootView, TextView textViewVersion) {
        this.rootView = rootView;
        this.textViewVersion = textViewVersion;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The parentless overload gives the root no container layout params and never attaches it.
     */
    public static ItemAboutVersionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAboutVersionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView below rather than here, so the view returned and
        // later cast is the inflated root, not the parent.
        View root = inflater.inflate(R.layout.item_about_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAboutVersionBinding bind(View rootView) {
        int id;
        // id is set before the lookup so that, after the break, getResourceName reports exactly
        // the id that was not found.
        missingId: {
            id = R.id.textViewVersion;
            TextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
            if (textViewVersion == null) {
                break missingId;
            }
            return new ItemAboutVersionBinding((FrameLayout) rootView, textViewVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
