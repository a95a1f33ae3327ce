package com.tons.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for activity_buy_it_again.xml.
 */
public final class ActivityBuyItAgainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerViewContent;
    public final View viewFilters;
    public final View viewEmpty;

    public ActivityBuyItAgainBinding(LinearLayout rootView, RecyclerView recyclerViewContent, View viewFilters, View viewEmpty) {
        this.rootView = rootView;
        this.recyclerViewContent = recyclerViewContent;
        this.viewFilters = viewFilters;
        this.viewEmpty = viewEmpty;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBuyItAgainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBuyItAgainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_buy_it_again, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBuyItAgainBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerViewContent;
            RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewContent == null) {
                break missingId;
            }
            id = R.id.viewFilters;
            View viewFilters = ViewBindings.findChildViewById(rootView, id);
            if (viewFilters == null) {
                break missingId;
            }
            id = R.id.viewEmpty;
            View viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }
            return new ActivityBuyItAgainBinding((LinearLayout) rootView, recyclerViewContent, viewFilters, viewEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
