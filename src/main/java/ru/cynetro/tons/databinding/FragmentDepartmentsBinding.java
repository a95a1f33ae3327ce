/*
 * Binds the departments screen, whose root is a LinearLayout, to a cart icon, a content list, and
 * error and loading sub-layouts. bind finds each child by id, wraps the three include-like
 * children in their own binding classes, and passes them to the constructor. getRoot returns the
 * LinearLayout so a caller can attach it.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.CartIconBinding;
import app.core.ViewErrorBinding;
import app.core.ViewLoadingBinding;
import com.tons.consumer.R;

/**
 * View binding for fragment_departments.xml.
 */
public final class FragmentDepartmentsBinding implements ViewBinding {
    /**
     * Typed as LinearLayout rather than the FrameLayout used by the other screen bindings, so the
     * cast in bind fails for any other root type.
     */
    public final LinearLayout rootView;
    public final CartIconBinding cartIcon;
    public final RecyclerView recyclerViewContent;
    public final ViewErrorBinding viewError;
    public final ViewLoadingBinding viewLoading;

    public FragmentDepartmentsBinding(LinearLayout rootView, CartIconBinding cartIcon, RecyclerView recyclerViewContent, ViewErrorBinding viewError, ViewLoadingBinding viewLoading) {
        this.rootView = rootView;
        this.cartIcon = cartIcon;
        this.recyclerViewContent = recyclerViewContent;
        this.viewError = viewError;
        this.viewLoading = viewLoading;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up cartIcon, recyclerViewContent, viewError and viewLoading in that order and reports
     * the first one that is missing. CartIconBinding.bind runs right after the cart icon is found.
     * So with a layout that has the icon but lacks the list, that bind call has already happened
     * before the exception is thrown.
     */
    public static FragmentDepartmentsBinding bind(View rootView) {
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
            id = R.id.viewError;
            View viewErrorView = ViewBindings.findChildViewById(rootView, id);
            if (viewErrorView == null) {
                break missingId;
            }
            ViewErrorBinding viewError = ViewErrorBinding.bind(viewErrorView);
            id = R.id.viewLoading;
            View viewLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (viewLoadingView == null) {
                break missingId;
            }
            ViewLoadingBinding viewLoading = ViewLoadingBinding.bind(viewLoadingView);
            return new FragmentDepartmentsBinding((LinearLayout) rootView, cartIcon, recyclerViewContent, viewError, viewLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
