/*
 * Holds two AppCompatImageView references, the root and an inner image, which its callers pass to
 * the constructor because this class has no inflate or bind of its own.
 */
package ru.cynetro.tons.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the item product preview views, built by its callers.
 */
public final class ItemProductPreviewBinding implements ViewBinding {
    public final AppCompatImageView rootView;
    public final AppCompatImageView imageView;

    /**
     * Nothing links the two arguments, so a caller may pass the same view for both.
     */
    public ItemProductPreviewBinding(AppCompatImageView rootView, AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public AppCompatImageView getRoot() {
        return rootView;
    }
}
