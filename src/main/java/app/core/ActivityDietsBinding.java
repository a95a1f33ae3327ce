package app.core;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the activity diets views, built by its callers.
 */
public final class ActivityDietsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View appBarLayoutDiets;
    public final CartIconBinding cartIcon;
    public final View recyclerViewContent;
    public final View toolbar;
    public final EmptyViewBinding viewEmpty;
    public final ErrorViewBinding viewError;
    public final View viewLoading;

    public ActivityDietsBinding(ConstraintLayout rootView, View appBarLayoutDiets, CartIconBinding cartIcon, View recyclerViewContent, View toolbar, EmptyViewBinding viewEmpty, ErrorViewBinding viewError, View viewLoading) {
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
