package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for fragment_pager_orders_history.xml.
 */
public final class FragmentPagerOrdersHistoryBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View viewError;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayoutData;

    public FragmentPagerOrdersHistoryBinding(FrameLayout rootView, View viewError, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayoutData) {
        this.rootView = rootView;
        this.viewError = viewError;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayoutData = swipeRefreshLayoutData;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentPagerOrdersHistoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.viewError;
            View viewError = ViewBindings.findChildViewById(rootView, id);
            if (viewError == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.swipeRefreshLayoutData;
            SwipeRefreshLayout swipeRefreshLayoutData = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayoutData == null) {
                break missingId;
            }
            return new FragmentPagerOrdersHistoryBinding((FrameLayout) rootView, viewError, recyclerView, swipeRefreshLayoutData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
