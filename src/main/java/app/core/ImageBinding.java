/*
 * Binding whose root is itself an AppCompatImageView, stored alongside the imageView field;
 * getRoot returns that root.
 */
package app.core;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ImageBinding implements LayoutBinding {
    public final AppCompatImageView rootView;

    public final AppCompatImageView imageView;

    public ImageBinding(AppCompatImageView rootView, AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public AppCompatImageView getRoot() {
        return rootView;
    }
}
