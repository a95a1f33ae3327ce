/*
 * Groups the views of a home-location screen under a FrameLayout root: the main list, a search
 * view, a toolbar, and error and progress sections held as their own bindings. It has no inflate
 * or bind method, so callers must find these views themselves and pass them to the constructor.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for the home location views, built by its callers.
 */
public final class HomeLocationBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView rvMainContent;
    public final SearchView searchView;
    public final MaterialToolbar toolbar;
    public final ErrorViewBinding viewError;
    public final ProgressViewBinding viewProgress;

    public HomeLocationBinding(FrameLayout rootView, RecyclerView rvMainContent, SearchView searchView, MaterialToolbar toolbar, ErrorViewBinding viewError, ProgressViewBinding viewProgress) {
        this.rootView = rootView;
        this.rvMainContent = rvMainContent;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.viewError = viewError;
        this.viewProgress = viewProgress;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
