/*
 * Gives typed access to the favorites screen: a content list under a FrameLayout root, plus five
 * sub-layouts (cart icon, logout, loading, error, empty), each wrapped in its own binding. bind
 * resolves the list and all five children from an inflated tree and builds each nested binding as
 * soon as its view is found. It throws NullPointerException naming the first id it cannot find.
 * The constructor stores its arguments unchanged, and getRoot returns the root.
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
import app.core.ViewEmptyBinding;
import app.core.ViewErrorBinding;
import app.core.ViewLoadingBinding;
import app.core.ViewLogoutBinding;
import com.tons.consumer.R;

/**
 * View binding for fragment_favorites.xml.
 */
public final class FragmentFavoritesBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerViewContent;
    public final CartIconBinding cartIcon;
    public final ViewLogoutBinding viewLogout;
    public final ViewLoadingBinding viewLoading;
    public final ViewErrorBinding viewError;
    public final ViewEmptyBinding viewEmpty;

    public FragmentFavoritesBinding(FrameLayout rootView, RecyclerView recyclerViewContent, CartIconBinding cartIcon, ViewLogoutBinding viewLogout, ViewLoadingBinding viewLoading, ViewErrorBinding viewError, ViewEmptyBinding viewEmpty) {
        this.rootView = rootView;
        this.recyclerViewContent = recyclerViewContent;
        this.cartIcon = cartIcon;
        this.viewLogout = viewLogout;
        this.viewLoading = viewLoading;
        this.viewError = viewError;
        this.viewEmpty = viewEmpty;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Six lookups run in field order: recyclerViewContent, cartIcon, viewLogout, viewLoading,
     * viewError, viewEmpty. id always holds the one being tried, so a break reaches the throw with
     * the right id. For example, if only viewEmpty is missing, five lookups and four nested bind
     * calls complete before the exception names viewEmpty.
     */
    public static FragmentFavoritesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerViewContent;
            RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewContent == null) {
                break missingId;
            }
            id = R.id.cartIcon;
            View cartIconView = ViewBindings.findChildViewById(rootView, id);
            if (cartIconView == null) {
                break missingId;
            }
            CartIconBinding cartIcon = CartIconBinding.bind(cartIconView);
            id = R.id.viewLogout;
            View viewLogoutView = ViewBindings.findChildViewById(rootView, id);
            if (viewLogoutView == null) {
                break missingId;
            }
            ViewLogoutBinding viewLogout = ViewLogoutBinding.bind(viewLogoutView);
            id = R.id.viewLoading;
            View viewLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (viewLoadingView == null) {
                break missingId;
            }
            ViewLoadingBinding viewLoading = ViewLoadingBinding.bind(viewLoadingView);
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
            ViewEmptyBinding viewEmpty = ViewEmptyBinding.bind(viewEmptyView);
            return new FragmentFavoritesBinding((FrameLayout) rootView, recyclerViewContent, cartIcon, viewLogout, viewLoading, viewError, viewEmpty);
        }
        // getResourceName turns the numeric id into a readable name for the message; nothing has
        // been stored outside local variables, so the throw leaves no partly built binding behind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
