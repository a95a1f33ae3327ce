/*
 * Holds the items-in-order screen's views under a root LinearLayout: a toolbar, a list, a
 * swipe-to-refresh container, a shopping-done layout, an image and a text view, and error and
 * progress panels. There is no inflate or bind, so callers look up the views and pass them in. The
 * toolbar, error panel and progress panel arrive as nested bindings.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the activity items in order views, built by its callers.
 */
public final class ActivityItemsInOrderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView appCompatImageView2;
    public final AppCompatTextView appCompatTextView2;
    public final ConstraintLayout layoutShoppingDone;
    public final RecyclerView recyclerView;
    public final ToolbarLayoutBinding toolbarLayout;
    /**
     * viewData is the SwipeRefreshLayout itself, so showing or hiding the data panel also shows or
     * hides the pull-to-refresh container.
     */
    public final SwipeRefreshLayout viewData;
    public final ViewErrorBinding viewError;
    public final ViewProgressBinding viewProgress;

    public ActivityItemsInOrderBinding(LinearLayout rootView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView2, ConstraintLayout layoutShoppingDone, RecyclerView recyclerView, ToolbarLayoutBinding toolbarLayout, SwipeRefreshLayout viewData, ViewErrorBinding viewError, ViewProgressBinding viewProgress) {
        this.rootView = rootView;
        this.appCompatImageView2 = appCompatImageView2;
        this.appCompatTextView2 = appCompatTextView2;
        this.layoutShoppingDone = layoutShoppingDone;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
        this.viewData = viewData;
        this.viewError = viewError;
        this.viewProgress = viewProgress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
