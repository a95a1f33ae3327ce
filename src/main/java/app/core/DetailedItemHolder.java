/*
 * View binding that keeps direct references to an item's two buttons, icon, two constraint layouts
 * and eight text views, and exposes the outer LinearLayout as its root.
 */
package app.core;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class DetailedItemHolder implements ViewBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final AppCompatImageView icon;
    public final ConstraintLayout container;
    public final ConstraintLayout detailsContainer;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView oldPriceView;
    public final AppCompatTextView ratingView;
    public final AppCompatTextView reviewsView;
    public final AppCompatTextView badgeView;
    public final AppCompatTextView statusView;
    /**
     * The view returned by getRoot, set from the first constructor argument.
     */
    public final LinearLayout rootView;

    /**
     * Arguments bind by position, so a new view must go in at the matching slot: the first
     * LinearLayout becomes the root, buttons one and two become primary and secondary, the first
     * image view the icon, the two ConstraintLayouts container then details, text views one
     * through seven title through badge, and text view ten the status.
     */
    public DetailedItemHolder(LinearLayout linearLayout, Barrier barrier, Barrier barrier2, MaterialButton materialButton, MaterialButton materialButton2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout2, LinearLayout linearLayout3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11) {
        this.rootView = linearLayout;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.icon = appCompatImageView;
        this.container = constraintLayout;
        this.detailsContainer = constraintLayout2;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.priceView = appCompatTextView3;
        this.oldPriceView = appCompatTextView4;
        this.ratingView = appCompatTextView5;
        this.reviewsView = appCompatTextView6;
        this.badgeView = appCompatTextView7;
        // Status comes from the tenth text view argument, not the eighth, so reordering the
        // parameters rebinds it.
        this.statusView = appCompatTextView10;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
