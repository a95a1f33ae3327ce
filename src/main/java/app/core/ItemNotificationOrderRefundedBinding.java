/*
 * Holds the views of the order-refunded notification row under a ConstraintLayout root: two
 * dividers, a more button, an icon, an actions frame and the notification text. Its fields match
 * those of the credits-added row except for the more button's name. Every view is passed to the
 * constructor and kept in a final field.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the item notification order refunded views, built by its callers.
 */
public final class ItemNotificationOrderRefundedBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View dividerBottom;
    public final View dividerTop;
    public final AppCompatImageButton imageButtonMoreOrderRefunded;
    public final AppCompatImageView imageViewNotification;
    public final FrameLayout layoutActions;
    public final AppCompatTextView textViewNotification;

    /**
     * Each argument is stored as given, and none is checked for null.
     */
    public ItemNotificationOrderRefundedBinding(ConstraintLayout rootView, View dividerBottom, View dividerTop, AppCompatImageButton imageButtonMoreOrderRefunded, AppCompatImageView imageViewNotification, FrameLayout layoutActions, AppCompatTextView textViewNotification) {
        this.rootView = rootView;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.imageButtonMoreOrderRefunded = imageButtonMoreOrderRefunded;
        this.imageViewNotification = imageViewNotification;
        this.layoutActions = layoutActions;
        this.textViewNotification = textViewNotification;
    }

    /**
     * Returns the constructor's root as a ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
