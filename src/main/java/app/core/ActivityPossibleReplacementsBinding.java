/*
 * Holds the possible-replacements screen's root LinearLayout, its RecyclerView, and the nested
 * bindings for its app bar and its empty, error and progress states. With no inflate or bind
 * method, callers must resolve and bind each part before constructing it.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the activity possible replacements views, built by its callers.
 */
public final class ActivityPossibleReplacementsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarBinding appBar;
    public final RecyclerView recyclerView;
    public final EmptyViewBinding viewEmpty;
    public final ErrorViewBinding viewError;
    public final ProgressViewBinding viewProgress;

    /**
     * Stores each argument as given, without null checks; getRoot returns the first one.
     */
    public ActivityPossibleReplacementsBinding(LinearLayout rootView, AppBarBinding appBar, RecyclerView recyclerView, EmptyViewBinding viewEmpty, ErrorViewBinding viewError, ProgressViewBinding viewProgress) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.viewEmpty = viewEmpty;
        this.viewError = viewError;
        this.viewProgress = viewProgress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
