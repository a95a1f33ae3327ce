/*
 * Binds an orders-history page: a FrameLayout root holding a swipe-to-refresh container, a list,
 * and progress, error and empty sub-layouts. bind locates all five children by id before wrapping
 * the three sub-layouts in their bindings, then passes everything to the constructor. A missing
 * child stops it with a NullPointerException naming that id. getRoot returns the root for
 * attaching.
 */
package ru.cynetro.tons.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ViewEmptyBinding;
import app.core.ViewErrorBinding;
import app.core.ViewProgressBinding;
import com.tons.consumer.R;

/**
 * View binding for fragment_pager_orders_history.xml.
 */
public final class FragmentPagerOrdersHistoryBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayoutData;
    public final RecyclerView recyclerView;
    public final ViewProgressBinding viewProgress;
    public final ViewErrorBinding viewError;
    public final ViewEmptyBinding viewEmpty;

    public FragmentPagerOrdersHistoryBinding(FrameLayout rootView, SwipeRefreshLayout swipeRefreshLayoutData,
            RecyclerView recyclerView, ViewProgressBinding viewProgress, ViewErrorBinding viewError,
            ViewEmptyBinding viewEmpty) {
        this.rootView = rootView;
        this.swipeRefreshLayoutData = swipeRefreshLayoutData;
        this.recyclerView = recyclerView;
        this.viewProgress = viewProgress;
        this.viewError = viewError;
        this.viewEmpty = viewEmpty;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * findChildViewById skips the root itself and searches each child's subtree, so ids nested
     * inside swipeRefreshLayoutData still resolve. Lookups run in the order
     * swipeRefreshLayoutData, recyclerView, viewProgress, viewError, viewEmpty, and id tracks the
     * current one. Nested bindings are made only after all five are found, so if viewEmpty is
     * absent, for example, no nested bind has run before the throw.
     */
    public static FragmentPagerOrdersHistoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.swipeRefreshLayoutData;
            SwipeRefreshLayout swipeRefreshLayoutData = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayoutData == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.viewProgress;
            View viewProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewProgress == null) {
                break missingId;
            }
            id = R.id.viewError;
            View viewError = ViewBindings.findChildViewById(rootView, id);
            if (viewError == null) {
                break missingId;
            }
            id = R.id.viewEmpty;
            View viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }
            return new FragmentPagerOrdersHistoryBinding((FrameLayout) rootView, swipeRefreshLayoutData, recyclerView,
                    ViewProgressBinding.bind(viewProgress), ViewErrorBinding.bind(viewError),
                    ViewEmptyBinding.bind(viewEmpty));
        }
        // Reached only through a break; the resource name of the remembered id goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
