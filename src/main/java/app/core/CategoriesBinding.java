/*
 * Holds the categories screen's views as built by its caller: the root, app bar, toolbar and
 * content RecyclerView, plus nested bindings for the cart counter and for the empty, error and
 * loading state views.
 */
package app.core;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for the categories views, built by its callers.
 */
public final class CategoriesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppBarLayout appBarLayoutDiets;
    /**
     * This field and the three state fields are bindings of their own rather than views. Reach
     * their views through each binding, for example cartIcon.getRoot() for the counter's root.
     */
    public final CartCounterBinding cartIcon;
    public final RecyclerView recyclerViewContent;
    public final MaterialToolbar toolbar;
    public final EmptyStateBinding viewEmpty;
    public final ErrorViewBinding viewError;
    public final LoadingStateBinding viewLoading;

    public CategoriesBinding(ConstraintLayout rootView, AppBarLayout appBarLayoutDiets, CartCounterBinding cartIcon, RecyclerView recyclerViewContent, MaterialToolbar toolbar, EmptyStateBinding viewEmpty, ErrorViewBinding viewError, LoadingStateBinding viewLoading) {
        this.rootView = rootView;
        this.appBarLayoutDiets = appBarLayoutDiets;
        this.cartIcon = cartIcon;
        this.recyclerViewContent = recyclerViewContent;
        this.toolbar = toolbar;
        this.viewEmpty = viewEmpty;
        this.viewError = viewError;
        this.viewLoading = viewLoading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
