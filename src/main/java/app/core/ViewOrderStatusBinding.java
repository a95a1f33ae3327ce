/*
 * Holds typed references to the views of the order status step chain under a LinearLayout root.
 * There is no bind method: the builder passes all 39 views, the root included, to the constructor,
 * which stores each one as given. getRoot hands the root back for the ViewBinding contract.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the order status view's step chain (view_order_status_stub.xml), built by
 * ViewOrderStatusInflateListener when the stub inflates.
 */
public final class ViewOrderStatusBinding implements ViewBinding {
    /**
     * Like the constructor parameters, the fields run in alphabetical order of name, not by type
     * or by step, and that is the order in which a caller must pass the views.
     */
    public final LinearLayout rootView;
    /**
     * Barriers take their place from the farthest edge of the views they reference and draw
     * nothing, so there is no content to set on them.
     */
    public final Barrier barrier2;
    public final Barrier barrier3;
    public final Barrier barrier6;
    public final MaterialButton buttonReviewChanges;
    public final MaterialCardView cardView;
    /**
     * footerDelivering and the view fields below are typed as plain View, so any View subclass
     * fits them, and without a cast only View methods such as setVisibility can be called.
     */
    public final View footerDelivering;
    public final AppCompatImageView imageViewDotCompleted;
    public final AppCompatImageView imageViewDotDelivering;
    public final AppCompatImageView imageViewDotShopping;
    public final AppCompatImageView imageViewDotShoppingCompleted;
    public final AppCompatImageView imageViewDriverAvatar;
    public final AppCompatImageView imageViewMap;
    public final AppCompatImageView imageViewShopperAvatar;
    public final AppCompatImageView imageViewStatusShopping;
    public final AppCompatImageView imageViewStatusShoppingCompleted;
    /**
     * Four ConstraintLayout containers; showing or hiding one of them shows or hides its children
     * with it.
     */
    public final ConstraintLayout layoutCompleted;
    public final ConstraintLayout layoutDelivering;
    public final ConstraintLayout layoutShopping;
    public final ConstraintLayout layoutShoppingComplete;
    /**
     * Held apart from rootView although it has the same type; getRoot never returns this field.
     */
    public final LinearLayout linearLayout;
    /**
     * Ten text views; AppCompatTextView extends TextView, so setText and the other TextView calls
     * apply.
     */
    public final AppCompatTextView textViewChangesCounter;
    public final AppCompatTextView textViewCompleted;
    public final AppCompatTextView textViewDelivering;
    public final AppCompatTextView textViewDeliveringTime;
    public final AppCompatTextView textViewDriverInfo;
    public final AppCompatTextView textViewShopperMessage;
    public final AppCompatTextView textViewShopping;
    public final AppCompatTextView textViewShoppingComplete;
    public final AppCompatTextView textViewShoppingCompleted;
    public final AppCompatTextView textViewShoppingCount;
    /**
     * view to view6 keep their names as given; all seven are plain View.
     */
    public final View view;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View viewShoppingCompleteFooter;

    /**
     * The arguments are positional, and many share a type: nine image views, ten text views and
     * nine plain views. A swapped pair of the same type still compiles and silently binds the
     * wrong view. None of the arguments is checked for null, so a view the builder failed to find
     * stays null here.
     */
    public ViewOrderStatusBinding(LinearLayout rootView, Barrier barrier2, Barrier barrier3, Barrier barrier6, MaterialButton buttonReviewChanges, MaterialCardView cardView, View footerDelivering, AppCompatImageView imageViewDotCompleted, AppCompatImageView imageViewDotDelivering, AppCompatImageView imageViewDotShopping, AppCompatImageView imageViewDotShoppingCompleted, AppCompatImageView imageViewDriverAvatar, AppCompatImageView imageViewMap, AppCompatImageView imageViewShopperAvatar, AppCompatImageView imageViewStatusShopping, AppCompatImageView imageViewStatusShoppingCompleted, ConstraintLayout layoutCompleted, ConstraintLayout layoutDelivering, ConstraintLayout layoutShopping, ConstraintLayout layoutShoppingComplete, LinearLayout linearLayout, AppCompatTextView textViewChangesCounter, AppCompatTextView textViewCompleted, AppCompatTextView textViewDelivering, AppCompatTextView textViewDeliveringTime, AppCompatTextView textViewDriverInfo, AppCompatTextView textViewShopperMessage, AppCompatTextView textViewShopping, AppCompatTextView textViewShoppingComplete, AppCompatTextView textViewShoppingCompleted, AppCompatTextView textViewShoppingCount, View view, View view1, View view2, View view3, View view4, View view5, View view6, View viewShoppingCompleteFooter) {
        this.rootView = rootView;
        this.barrier2 = barrier2;
        this.barrier3 = barrier3;
        this.barrier6 = barrier6;
        this.buttonReviewChanges = buttonReviewChanges;
        this.cardView = cardView;
        this.footerDelivering = footerDelivering;
        this.imageViewDotCompleted = imageViewDotCompleted;
        this.imageViewDotDelivering = imageViewDotDelivering;
        this.imageViewDotShopping = imageViewDotShopping;
        this.imageViewDotShoppingCompleted = imageViewDotShoppingCompleted;
        this.imageViewDriverAvatar = imageViewDriverAvatar;
        this.imageViewMap = imageViewMap;
        this.imageViewShopperAvatar = imageViewShopperAvatar;
        this.imageViewStatusShopping = imageViewStatusShopping;
        this.imageViewStatusShoppingCompleted = imageViewStatusShoppingCompleted;
        this.layoutCompleted = layoutCompleted;
        this.layoutDelivering = layoutDelivering;
        this.layoutShopping = layoutShopping;
        this.layoutShoppingComplete = layoutShoppingComplete;
        this.linearLayout = linearLayout;
        this.textViewChangesCounter = textViewChangesCounter;
        this.textViewCompleted = textViewCompleted;
        this.textViewDelivering = textViewDelivering;
        this.textViewDeliveringTime = textViewDeliveringTime;
        this.textViewDriverInfo = textViewDriverInfo;
        this.textViewShopperMessage = textViewShopperMessage;
        this.textViewShopping = textViewShopping;
        this.textViewShoppingComplete = textViewShoppingComplete;
        this.textViewShoppingCompleted = textViewShoppingCompleted;
        this.textViewShoppingCount = textViewShoppingCount;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.viewShoppingCompleteFooter = viewShoppingCompleteFooter;
    }

    /**
     * Returns the field unchanged, so the result is null only if the builder passed null.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
