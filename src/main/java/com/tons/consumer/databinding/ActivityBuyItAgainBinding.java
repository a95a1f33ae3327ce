/*
 * Gives typed access to the views of the buy-it-again screen's layout. inflate parses the layout
 * and hands its root to bind. bind looks up the toolbar, the content list, the filter panel and
 * the empty and error views by id, then wraps the three included layouts in their own bindings.
 * bind checks the ids in a fixed order and stops at the first one not found, so it returns only
 * when every view was found.
 */
package com.tons.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tons.consumer.R;

import app.core.ViewErrorBinding;
import app.core.ViewFiltersPanelBinding;

/**
 * View binding for activity_buy_it_again.xml.
 */
public final class ActivityBuyItAgainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerViewContent;
    public final ViewFiltersPanelBinding viewFilters;
    /**
     * The empty state and the error state are two separate copies of the same included layout,
     * each wrapped in its own ViewErrorBinding.
     */
    public final ViewErrorBinding viewEmpty;
    public final ViewErrorBinding viewError;

    public ActivityBuyItAgainBinding(LinearLayout rootView, MaterialToolbar toolbar, RecyclerView recyclerViewContent, ViewFiltersPanelBinding viewFilters, ViewErrorBinding viewEmpty, ViewErrorBinding viewError) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerViewContent = recyclerViewContent;
        this.viewFilters = viewFilters;
        this.viewEmpty = viewEmpty;
        this.viewError = viewError;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBuyItAgainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent gives the root its layout params during inflation, but the inflater never
     * attaches the root; it is added here only when attachToParent is true, and then parent must
     * be non-null.
     */
    public static ActivityBuyItAgainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_buy_it_again, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBuyItAgainBinding bind(View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error below. id always
        // holds the last id tried, so the message names the first missing view: a layout without
        // viewEmpty reports R.id.viewEmpty after the toolbar, list and filters were found.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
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
            id = R.id.viewError;
            View viewError = ViewBindings.findChildViewById(rootView, id);
            if (viewError == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so binding a root of another type throws
            // ClassCastException here.
            return new ActivityBuyItAgainBinding((LinearLayout) rootView, toolbar, recyclerViewContent, ViewFiltersPanelBinding.bind(viewFilters), ViewErrorBinding.bind(viewEmpty), ViewErrorBinding.bind(viewError));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
