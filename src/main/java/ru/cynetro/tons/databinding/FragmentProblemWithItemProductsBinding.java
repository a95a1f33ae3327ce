/*
 * Binds the problem-with-item screen: a FrameLayout root holding progress and error sub-layouts, a
 * data container and two lists, one for items and one for header reasons. bind gathers all five
 * children first and then checks them together. The constructor stores them, and getRoot returns
 * the root.
 */
package ru.cynetro.tons.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ViewErrorBinding;
import app.core.ViewProgressBinding;

import com.tons.consumer.R;

/**
 * View binding for fragment_problem_with_item_products.xml.
 */
public final class FragmentProblemWithItemProductsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ViewProgressBinding viewProgress;
    /**
     * A plain View container; bind checks only that it is present.
     */
    public final View viewData;
    public final ViewErrorBinding viewError;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewHeaderReasons;

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public FragmentProblemWithItemProductsBinding(FrameLayout rootView, ViewProgressBinding viewProgress, View viewData,
            ViewErrorBinding viewError, RecyclerView recyclerView, RecyclerView recyclerViewHeaderReasons) {
        this.rootView = rootView;
        this.viewProgress = viewProgress;
        this.viewData = viewData;
        this.viewError = viewError;
        this.recyclerView = recyclerView;
        this.recyclerViewHeaderReasons = recyclerViewHeaderReasons;
    }

    /**
     * All five lookups run even after one of them fails. The single check afterwards throws one
     * NullPointerException whose fixed message names the layout but not the missing child, unlike
     * the other bindings, which report the id. Nested bindings are built only once every child is
     * present.
     */
    public static FragmentProblemWithItemProductsBinding bind(View rootView) {
        View viewProgress = ViewBindings.findChildViewById(rootView, R.id.viewProgress);
        View viewData = ViewBindings.findChildViewById(rootView, R.id.viewData);
        View viewError = ViewBindings.findChildViewById(rootView, R.id.viewError);
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        RecyclerView recyclerViewHeaderReasons = ViewBindings.findChildViewById(rootView, R.id.recyclerViewHeaderReasons);
        if (viewProgress == null || viewData == null || viewError == null || recyclerView == null
                || recyclerViewHeaderReasons == null) {
            throw new NullPointerException("Missing required view in fragment_problem_with_item_products");
        }
        return new FragmentProblemWithItemProductsBinding((FrameLayout) rootView, ViewProgressBinding.bind(viewProgress),
                viewData, ViewErrorBinding.bind(viewError), recyclerView, recyclerViewHeaderReasons);
    }
}
