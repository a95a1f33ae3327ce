/*
 * Holds typed references to the credit screen's views under a FrameLayout root: loading and error
 * sub-layouts wrapped in their own bindings, a content container, a toolbar inside an app bar, a
 * content list and a refund view. bind is the factory that resolves all seven children from an
 * inflated tree and throws if any is absent. The constructor only stores what it is given, and
 * getRoot hands back the root for attaching.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ViewErrorBinding;
import app.core.ViewLoadingBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tons.consumer.R;

/**
 * View binding for fragment_credit.xml.
 */
public final class FragmentCreditBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ViewLoadingBinding viewLoading;
    /**
     * Kept as a plain View, so callers see only View methods unless they cast.
     */
    public final View viewContent;
    public final ViewErrorBinding viewError;
    public final MaterialToolbar toolbar;
    public final AppBarLayout appBarLayoutShopDepartment;
    public final RecyclerView recyclerViewContent;
    public final View viewRefund;

    public FragmentCreditBinding(FrameLayout rootView, ViewLoadingBinding viewLoading, View viewContent, ViewErrorBinding viewError, MaterialToolbar toolbar, AppBarLayout appBarLayoutShopDepartment, RecyclerView recyclerViewContent, View viewRefund) {
        this.rootView = rootView;
        this.viewLoading = viewLoading;
        this.viewContent = viewContent;
        this.viewError = viewError;
        this.toolbar = toolbar;
        this.appBarLayoutShopDepartment = appBarLayoutShopDepartment;
        this.recyclerViewContent = recyclerViewContent;
        this.viewRefund = viewRefund;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up children in the order loading, content, error, toolbar, app bar, list, refund, and
     * records each id before its lookup so the break can report it. ViewLoadingBinding.bind and
     * ViewErrorBinding.bind are called as soon as each child is found, not at the end. They
     * therefore still run when a later child, such as viewRefund, turns out to be missing and the
     * method throws.
     */
    public static FragmentCreditBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.viewLoading;
            View viewLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (viewLoadingView == null) {
                break missingId;
            }
            ViewLoadingBinding viewLoading = ViewLoadingBinding.bind(viewLoadingView);
            id = R.id.viewContent;
            View viewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }
            id = R.id.viewError;
            View viewErrorView = ViewBindings.findChildViewById(rootView, id);
            if (viewErrorView == null) {
                break missingId;
            }
            ViewErrorBinding viewError = ViewErrorBinding.bind(viewErrorView);
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.appBarLayoutShopDepartment;
            AppBarLayout appBarLayoutShopDepartment = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayoutShopDepartment == null) {
                break missingId;
            }
            id = R.id.recyclerViewContent;
            RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewContent == null) {
                break missingId;
            }
            id = R.id.viewRefund;
            View viewRefund = ViewBindings.findChildViewById(rootView, id);
            if (viewRefund == null) {
                break missingId;
            }
            return new FragmentCreditBinding((FrameLayout) rootView, viewLoading, viewContent, viewError, toolbar, appBarLayoutShopDepartment, recyclerViewContent, viewRefund);
        }
        // Only reached through a break; id then holds the first missing child's id, and
        // getResourceName gives its full name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
