/*
 * Holds the store brand screen's views as one object: the root layout, the app bar, the content
 * list, and the bindings of the error and loading views.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the select store brand views, built by its callers.
 */
public final class SelectStoreBrandBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarBinding appBar;
    public final RecyclerView recyclerViewContent;
    /**
     * Nested bindings for the error and loading parts, each with its own fields.
     */
    public final ViewErrorBinding viewError;
    public final LoadingBinding viewLoading;

    public SelectStoreBrandBinding(LinearLayout rootView, AppBarBinding appBar, RecyclerView recyclerViewContent, ViewErrorBinding viewError, LoadingBinding viewLoading) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.recyclerViewContent = recyclerViewContent;
        this.viewError = viewError;
        this.viewLoading = viewLoading;
    }

    /**
     * Returns the root layout given at construction.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
