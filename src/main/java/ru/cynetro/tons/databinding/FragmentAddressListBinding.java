/*
 * Wraps an inflated address-list layout whose root is a FrameLayout. It gives typed access to the
 * list, the app bar, the empty, error and progress sub-layouts, and the add button. The static
 * bind method builds it from a view tree: it looks up each required child by id, wraps the
 * include-style children in their own binding types, and passes everything to the constructor.
 * getRoot returns the root that was passed in, so callers can attach or return that view.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.AppBarBinding;
import app.core.EmptyStateBinding;
import app.core.ViewErrorBinding;
import app.core.ViewProgressBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tons.consumer.R;

/**
 * View binding for fragment_address_list.xml.
 */
public final class FragmentAddressListBinding implements ViewBinding {
    /**
     * This is the same view that bind received, cast to FrameLayout; a root of any other type
     * fails that cast in bind with ClassCastException.
     */
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    /**
     * The four nested bindings are built in bind from the child views found under appBar,
     * viewEmpty, viewError and viewProgress.
     */
    public final AppBarBinding appBar;
    public final EmptyStateBinding viewEmpty;
    public final ViewErrorBinding viewError;
    public final ViewProgressBinding viewProgress;
    public final FloatingActionButton fabAdd;

    public FragmentAddressListBinding(FrameLayout rootView, RecyclerView recyclerView, LinearLayout rootLayout, AppBarBinding appBar, EmptyStateBinding viewEmpty, ViewErrorBinding viewError, ViewProgressBinding viewProgress, FloatingActionButton fabAdd) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.viewEmpty = viewEmpty;
        this.viewError = viewError;
        this.viewProgress = viewProgress;
        this.fabAdd = fabAdd;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Checks the seven ids in field order and stops at the first absent one. Before each lookup,
     * id is set to the id being tried, so after a break it still names the missing view. For
     * example, if viewError is absent, the lookup of viewProgress never happens and the exception
     * names viewError. The four nested bindings are created only after every lookup has succeeded.
     */
    public static FragmentAddressListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.rootLayout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.appBar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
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
            id = R.id.viewProgress;
            View viewProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewProgress == null) {
                break missingId;
            }
            id = R.id.fabAdd;
            FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
            if (fabAdd == null) {
                break missingId;
            }
            return new FragmentAddressListBinding((FrameLayout) rootView, recyclerView, rootLayout,
                    AppBarBinding.bind(appBar), EmptyStateBinding.bind(viewEmpty), ViewErrorBinding.bind(viewError),
                    ViewProgressBinding.bind(viewProgress), fabAdd);
        }
        // Only reached through a break; getResourceName turns the remembered numeric id into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
