/*
 * Holds an already built ConstraintLayout root and six child views of a payment option card. There
 * is no inflate or bind method, so whoever constructs it must supply every view.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the card view payment views, built by its callers.
 */
public final class CardViewPaymentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView edit;
    public final ImageView icon;
    public final ImageView ivPaymentOption;
    public final LinearLayout llSubtitle;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Stores each reference as given without null checks, so a missing view only shows up when a
     * caller uses that field.
     */
    public CardViewPaymentBinding(ConstraintLayout rootView, TextView edit, ImageView icon, ImageView ivPaymentOption, LinearLayout llSubtitle, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.edit = edit;
        this.icon = icon;
        this.ivPaymentOption = ivPaymentOption;
        this.llSubtitle = llSubtitle;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
