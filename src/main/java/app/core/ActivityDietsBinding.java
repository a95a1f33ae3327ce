/*
 * Holds the diets screen's views under a root ConstraintLayout: an app bar with a toolbar and cart
 * icon, the content list, and empty, error and loading states. Callers build it through the
 * constructor, since there is no inflate or bind. The cart icon, empty view and error view arrive
 * as nested bindings, while the loading state is a bare ProgressBar.
 */
package app.core;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for the activity diets views, built by its callers.
 */
public final class ActivityDietsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppBarLayout appBarLayoutDiets;
    public final CartIconBinding cartIcon;
    public final RecyclerView recyclerViewContent;
    public final MaterialToolbar toolbar;
    public final EmptyViewBinding viewEmpty;
    public final ErrorViewBinding viewError;
    public final ProgressBar viewLoading;

    /**
     * Most arguments have distinct types, so the compiler catches a swap between them, such as
     * between viewEmpty and viewError.
     */
    public ActivityDietsBinding(ConstraintLayout rootView, AppBarLayout appBarLayoutDiets, CartIconBinding cartIcon, RecyclerView recyclerViewContent, MaterialToolbar toolbar, EmptyViewBinding viewEmpty, ErrorViewBinding viewError, ProgressBar viewLoading) {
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
