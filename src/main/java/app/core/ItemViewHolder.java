/*
 * Holds views of an item layout for ViewBinding. Of the seven views the constructor receives, it
 * keeps only the root ConstraintLayout, the image button and the text view, and getRoot returns
 * that root.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemViewHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton button;
    public final AppCompatTextView text;

    /**
     * Views passed as first, second, image and frame are not stored, so they cannot be reached
     * through this holder.
     */
    public ItemViewHolder(ConstraintLayout layout, View first, View second,
        AppCompatImageButton i, AppCompatImageView image,
        FrameLayout frame, AppCompatTextView t) {
        root = layout;
        button = i;
        text = t;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
