/*
 * Binds a shop-department screen: under a FrameLayout root sit a content list, a ribbon list, and
 * cart icon, error, empty and loading sub-layouts, each of these four wrapped in its own binding.
 * bind is the factory: it finds the six children in field order, wraps each sub-layout right after
 * finding it, and throws NullPointerException naming the first missing id. The constructor only
 * stores its arguments, and getRoot returns the root.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.CartIconBinding;
import app.core.EmptyStateBinding2;
import app.core.ViewErrorBinding;
import app.core.ViewLoadingBinding;
import com.tons.consumer.R;

/**
 * View binding for fragment_shop_department.xml.
 */
public final class FragmentShopDepartmentBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final CartIconBinding cartIcon;
    public final RecyclerView recyclerViewContent;
    public final RecyclerView recyclerViewRibbon;
    public final ViewErrorBinding viewError;
    /**
     * Wrapped with EmptyStateBinding2, a different binding class from the ViewEmptyBinding and
     * EmptyStateBinding used for the empty views of other screens.
     */
    public final EmptyStateBinding2 viewEmpty;
    public final ViewLoadingBinding viewLoading;

    public FragmentShopDepartmentBinding(FrameLayout rootView, CartIconBinding cartIcon, RecyclerView recyclerViewContent, RecyclerView recyclerViewRibbon, ViewErrorBinding viewError, EmptyStateBinding2 viewEmpty, ViewLoadingBinding viewLoading) {
        this.rootView = rootView;
        this.cartIcon = cartIcon;
        this.recyclerViewContent = recyclerViewContent;
        this.recyclerViewRibbon = recyclerViewRibbon;
        this.viewError = viewError;
        this.viewEmpty = viewEmpty;
        this.viewLoading = viewLoading;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * id is reassigned before every lookup so the throw names the child that failed. Each
     * sub-layout is bound as soon as it is found, so a layout lacking only viewLoading still runs
     * the cart icon, error and empty bind calls before the exception is thrown.
     */
    public static FragmentShopDepartmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cartIcon;
            View cartIconView = ViewBindings.findChildViewById(rootView, id);
            if (cartIconView == null) {
                break missingId;
            }
            CartIconBinding cartIcon = CartIconBinding.bind(cartIconView);
            id = R.id.recyclerViewContent;
            RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewContent == null) {
                break missingId;
            }
            id = R.id.recyclerViewRibbon;
            RecyclerView recyclerViewRibbon = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRibbon == null) {
                break missingId;
            }
            id = R.id.viewError;
            View viewErrorView = ViewBindings.findChildViewById(rootView, id);
            if (viewErrorView == null) {
                break missingId;
            }
            ViewErrorBinding viewError = ViewErrorBinding.bind(viewErrorView);
            id = R.id.viewEmpty;
            View viewEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyView == null) {
                break missingId;
            }
            EmptyStateBinding2 viewEmpty = EmptyStateBinding2.bind(viewEmptyView);
            id = R.id.viewLoading;
            View viewLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (viewLoadingView == null) {
                break missingId;
            }
            ViewLoadingBinding viewLoading = ViewLoadingBinding.bind(viewLoadingView);
            return new FragmentShopDepartmentBinding((FrameLayout) rootView, cartIcon, recyclerViewContent, recyclerViewRibbon, viewError, viewEmpty, viewLoading);
        }
        // Only reachable through a break; converts the remembered id to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
