/*
 * Gives typed access to the item_credit layout's three text views. inflate builds the view tree
 * and hands its root to bind, which casts it to FrameLayout; the constructor then looks the text
 * views up by id.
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
 * View binding for item_credit.xml.
 */
public final class ItemCreditBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView textViewType;
    public final TextView textViewValue;
    public final TextView textViewMeta;

    /**
     * findViewById searches the root and everything under it and returns null for an absent id.
     * These results are not checked, so a layout without one of the ids yields a null field.
     */
    public ItemCreditBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.textViewType = rootView.findViewById(R.id.textViewType);
        this.textViewValue = rootView.findViewById(R.id.textViewValue);
        this.textViewMeta = rootView.findViewById(R.id.textViewMeta);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemCreditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false, so the parent only supplies layout parameters, and attaching
     * is done afterwards by addView. A null parent with attachToParent true therefore throws at
     * addView.
     */
    public static ItemCreditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_credit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException with the message "rootView", and a root that is not
     * a FrameLayout fails the cast with ClassCastException.
     */
    public static ItemCreditBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemCreditBinding((FrameLayout) rootView);
    }
}
