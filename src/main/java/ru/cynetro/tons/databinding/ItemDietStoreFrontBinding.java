/*
 * Holds a card root, a second card view, an image and a title text view that a caller has already
 * found and passes in. The class performs no lookup or check, so each field is exactly the
 * reference the constructor received, including null.
 */
package ru.cynetro.tons.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the item diet store front views, built by its callers.
 */
public final class ItemDietStoreFrontBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final MaterialCardView veryThinPadding;
    public final ImageView image;
    public final AppCompatTextView title;

    public ItemDietStoreFrontBinding(MaterialCardView rootView, MaterialCardView veryThinPadding, ImageView image, AppCompatTextView title) {
        this.rootView = rootView;
        this.veryThinPadding = veryThinPadding;
        this.image = image;
        this.title = title;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
