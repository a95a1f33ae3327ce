/*
 * Gives typed access to the item_credit_summary layout: three credit text views and a delimiter
 * view. The constructor finds them under the FrameLayout root that bind receives, either from
 * inflate or straight from a caller.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for item_credit_summary.xml.
 */
public final class ItemCreditSummaryBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView textViewConsumerCredit;
    public final TextView textViewTonsCredit;
    public final TextView textViewTotalAvailableCredit;
    public final View viewDelimiter;

    /**
     * Each lookup uses findViewById over the root and its descendants. Nothing checks the results,
     * so any of the four fields is null when its id is absent from the inflated tree.
     */
    public ItemCreditSummaryBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.textViewConsumerCredit = rootView.findViewById(R.id.textViewConsumerCredit);
        this.textViewTonsCredit = rootView.findViewById(R.id.textViewTonsCredit);
        this.textViewTotalAvailableCredit = rootView.findViewById(R.id.textViewTotalAvailableCredit);
        this.viewDelimiter = rootView.findViewById(R.id.viewDelimiter);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemCreditSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then attaches with addView only if asked; passing attachToParent true
     * with a null parent throws NullPointerException.
     */
    public static ItemCreditSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_credit_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException("rootView") on null; a non-FrameLayout root throws
     * ClassCastException at the cast.
     */
    public static ItemCreditSummaryBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemCreditSummaryBinding((FrameLayout) rootView);
    }
}
