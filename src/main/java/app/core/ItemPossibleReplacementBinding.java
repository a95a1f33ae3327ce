/*
 * Wraps the inflated item_possible_replacement layout. inflate loads it without attaching, adds it
 * to the parent on request, and passes the root to bind. bind looks up the one required child and
 * wraps it in a nested ViewPossibleReplacementProductBinding. If that child is absent, bind throws
 * a NullPointerException whose message names the missing resource ID.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for item_possible_replacement.xml.
 */
public final class ItemPossibleReplacementBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ViewPossibleReplacementProductBinding replacementProductView;

    public ItemPossibleReplacementBinding(FrameLayout rootView, ViewPossibleReplacementProductBinding replacementProductView) {
        this.rootView = rootView;
        this.replacementProductView = replacementProductView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and false, so the inflated root gets no layout params from a parent and is
     * attached nowhere.
     */
    public static ItemPossibleReplacementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPossibleReplacementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand keeps the returned view
        // the layout's own root, since attaching during inflate would return the parent instead;
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_possible_replacement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPossibleReplacementBinding bind(View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to the single error path below while id
        // still holds the ID that was not found.
        missingId: {
            id = R.id.replacementProductView;
            View replacementProductView = ViewBindings.findChildViewById(rootView, id);
            if (replacementProductView == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new ItemPossibleReplacementBinding((FrameLayout) rootView, ViewPossibleReplacementProductBinding.bind(replacementProductView));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
