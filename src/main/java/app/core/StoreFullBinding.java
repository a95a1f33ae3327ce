/*
 * Holds a full store card's views as its caller passes them in, with no lookup or checks. The
 * card, texts, status, background and icon are reached by field, and getRoot returns the outer
 * linear layout.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the store full views, built by its callers.
 */
public final class StoreFullBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView mainItemSubTitle;
    public final TextView mainItemSubTitleSecond;
    public final TextView mainItemTitle;
    /**
     * rootCard is a MaterialCardView, distinct from rootView, the LinearLayout that getRoot
     * returns; code that styles the card must use rootCard.
     */
    public final MaterialCardView rootCard;
    public final TextView shopStatus;
    /**
     * storeBackground is a FrameLayout, not an ImageView, so it holds child views rather than an
     * image of its own.
     */
    public final FrameLayout storeBackground;
    public final ImageView storeIcon;

    public StoreFullBinding(LinearLayout rootView, TextView mainItemSubTitle, TextView mainItemSubTitleSecond, TextView mainItemTitle, MaterialCardView rootCard, TextView shopStatus, FrameLayout storeBackground, ImageView storeIcon) {
        this.rootView = rootView;
        this.mainItemSubTitle = mainItemSubTitle;
        this.mainItemSubTitleSecond = mainItemSubTitleSecond;
        this.mainItemTitle = mainItemTitle;
        this.rootCard = rootCard;
        this.shopStatus = shopStatus;
        this.storeBackground = storeBackground;
        this.storeIcon = storeIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
