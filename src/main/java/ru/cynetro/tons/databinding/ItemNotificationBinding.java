/*
 * Holds a ConstraintLayout root with an icon, message and time text views and two plain views tied
 * to unread state. A caller supplies every reference, and the class does no lookup or validation
 * of its own.
 */
package ru.cynetro.tons.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the item notification views, built by its callers.
 */
public final class ItemNotificationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView imageViewIcon;
    public final AppCompatTextView textViewMessage;
    public final AppCompatTextView textViewTime;
    public final View viewUnreadBg;
    public final View viewUnreadIndicator;

    /**
     * Each argument is stored unchanged; a null argument gives a null field, since nothing here
     * checks.
     */
    public ItemNotificationBinding(ConstraintLayout rootView, AppCompatImageView imageViewIcon, AppCompatTextView textViewMessage, AppCompatTextView textViewTime, View viewUnreadBg, View viewUnreadIndicator) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.textViewMessage = textViewMessage;
        this.textViewTime = textViewTime;
        this.viewUnreadBg = viewUnreadBg;
        this.viewUnreadIndicator = viewUnreadIndicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
