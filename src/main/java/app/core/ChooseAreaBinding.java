/*
 * Holds the views of the choose-area screen under its RelativeLayout root: app bar and toolbar, a
 * content list, a next button with a progress bar and wrapper, and nested error and loading
 * bindings. It has no inflate or bind, so callers build it from views they already found.
 */
package app.core;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for the choose area views, built by its callers.
 */
public final class ChooseAreaBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppBarLayout appBarLayout;
    public final MaterialButton buttonNext;
    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    public final View frameLayoutContinueWrapper;
    public final ProgressBar progressBarContinue;
    public final RecyclerView recyclerViewContent;
    public final MaterialToolbar toolbar;
    public final ViewErrorBinding viewError;
    public final ViewLoadingBinding viewLoading;

    /**
     * Every argument is stored as given; none is checked for null.
     */
    public ChooseAreaBinding(RelativeLayout rootView, AppBarLayout appBarLayout, MaterialButton buttonNext, View frameLayoutContinueWrapper, ProgressBar progressBarContinue, RecyclerView recyclerViewContent, MaterialToolbar toolbar, ViewErrorBinding viewError, ViewLoadingBinding viewLoading) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.buttonNext = buttonNext;
        this.frameLayoutContinueWrapper = frameLayoutContinueWrapper;
        this.progressBarContinue = progressBarContinue;
        this.recyclerViewContent = recyclerViewContent;
        this.toolbar = toolbar;
        this.viewError = viewError;
        this.viewLoading = viewLoading;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
