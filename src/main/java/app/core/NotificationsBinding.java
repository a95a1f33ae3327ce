/*
 * Holds the notifications layout's views: a LinearLayout root holding the app bar, the list and
 * the empty, error and progress parts, each part as its own nested binding. Callers pass every
 * view to the constructor, and getRoot hands back the root.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the notifications views, built by its callers.
 */
public final class NotificationsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutAppBarBinding appBar;
    public final RecyclerView recyclerView;
    public final ViewEmptyBinding viewEmpty;
    public final ViewErrorBinding viewError;
    public final ViewProgressBinding viewProgress;

    /**
     * Stores each view as given; nothing is looked up or checked for null here.
     */
    public NotificationsBinding(LinearLayout rootView, LayoutAppBarBinding appBar, RecyclerView recyclerView, ViewEmptyBinding viewEmpty, ViewErrorBinding viewError, ViewProgressBinding viewProgress) {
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
