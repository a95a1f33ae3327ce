/*
 * Binds item_suggestion, whose only bound view is its FrameLayout root. inflate loads the layout
 * detached, optionally adds it to the parent, and then bind wraps the root.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for item_suggestion.xml.
 */
public final class ItemSuggestionBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemSuggestionBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemSuggestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSuggestionBinding bind(View rootView) {
        // A null root fails here with the message "rootView" rather than producing a binding with
        // no root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No children are looked up, so any FrameLayout root binds; a root of another type throws
        // ClassCastException.
        return new ItemSuggestionBinding((FrameLayout) rootView);
    }
}
