/*
 * Holds the views of the order-being-shopped notification row under a ConstraintLayout root. These
 * are two dividers, a more button, an actions frame, a progress bar and two texts: one for the
 * items shopped and one for the order line. The caller supplies every view through the
 * constructor, and the final fields keep them for the binding's life.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the item notification order being shopped views, built by its callers.
 */
public final class ItemNotificationOrderBeingShoppedBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View dividerBottom;
    public final View dividerTop;
    public final AppCompatImageButton buttonMore;
    public final FrameLayout layoutActions;
    /**
     * Nothing here sets the progress bar or the texts; the binding only carries them to the code
     * that fills the row.
     */
    public final ProgressBar progressBar;
    public final TextView textViewItemsShopped;
    public final TextView textViewOrderBeingShopped;

    public ItemNotificationOrderBeingShoppedBinding(ConstraintLayout rootView, View dividerBottom, View dividerTop, AppCompatImageButton buttonMore, FrameLayout layoutActions, ProgressBar progressBar, TextView textViewItemsShopped, TextView textViewOrderBeingShopped) {
        this.rootView = rootView;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.buttonMore = buttonMore;
        this.layoutActions = layoutActions;
        this.progressBar = progressBar;
        this.textViewItemsShopped = textViewItemsShopped;
        this.textViewOrderBeingShopped = textViewOrderBeingShopped;
    }

    /**
     * Returns the constructor's root as a ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
