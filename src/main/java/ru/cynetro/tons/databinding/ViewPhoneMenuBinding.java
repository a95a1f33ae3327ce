/*
 * Groups references to a phone menu: a card root holding delete and edit item layouts.
 */
package ru.cynetro.tons.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the view phone menu views, built by its callers.
 */
public final class ViewPhoneMenuBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final LinearLayout viewItemDelete;
    public final LinearLayout viewItemEdit;

    /**
     * Assigns only, with no null checks.
     */
    public ViewPhoneMenuBinding(MaterialCardView rootView, LinearLayout viewItemDelete, LinearLayout viewItemEdit) {
        this.rootView = rootView;
        this.viewItemDelete = viewItemDelete;
        this.viewItemEdit = viewItemEdit;
    }

    /**
     * The covariant return type lets callers use card methods on the root without a cast.
     */
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
