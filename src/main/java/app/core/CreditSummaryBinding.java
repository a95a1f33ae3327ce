/*
 * Wraps the credit summary layout. Inflating it goes through bind, which finds the summary text
 * and the scroll view by id and keeps both, with the root FrameLayout, as final fields.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for credit_summary.xml.
 */
public final class CreditSummaryBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView summary;
    public final View scroll;

    public CreditSummaryBinding(FrameLayout rootView, TextView summary, View scroll) {
        this.rootView = rootView;
        this.summary = summary;
        this.scroll = scroll;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CreditSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached and added by hand, so bind always gets the layout's
     * own root; parent must be non-null when attachToParent is true.
     */
    public static CreditSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.credit_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CreditSummaryBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks to a single error path, where id still holds the id last looked
        // up; a missing scroll view reports the resource name of R.id.scroll.
        missingId: {
            id = R.id.summary;
            TextView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }
            id = R.id.scroll;
            View scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new CreditSummaryBinding((FrameLayout) rootView, summary, scroll);
        }
        // A missing required view is an error here, never a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
