/*
 * Gives typed access to a FrameLayout root and eleven AppCompatImageView views supplied by the
 * caller; it looks nothing up itself and only keeps the references. All eleven image fields are
 * public and final, while the root is reachable only through getRoot.
 */
package app.core;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ImageGridBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final AppCompatImageView imageView;

    public final AppCompatImageView imageView1;

    public final AppCompatImageView imageView2;

    public final AppCompatImageView imageView3;

    public final AppCompatImageView imageView4;

    public final AppCompatImageView imageView5;

    public final AppCompatImageView imageView6;

    public final AppCompatImageView imageView7;

    public final AppCompatImageView imageView8;

    public final AppCompatImageView imageView9;

    public final AppCompatImageView imageView10;

    /**
     * Position decides the field: the first image argument fills imageView, the second fills
     * imageView1, and so on up to the eleventh, imageView11, which fills imageView10. Swapping two
     * arguments silently swaps their fields.
     */
    public ImageGridBinding(FrameLayout rootView,
                            AppCompatImageView imageView,
                            AppCompatImageView imageView2,
                            AppCompatImageView imageView3,
                            AppCompatImageView imageView4,
                            AppCompatImageView imageView5,
                            AppCompatImageView imageView6,
                            AppCompatImageView imageView7,
                            AppCompatImageView imageView8,
                            AppCompatImageView imageView9,
                            AppCompatImageView imageView10,
                            AppCompatImageView imageView11) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageView1 = imageView2;
        this.imageView2 = imageView3;
        this.imageView3 = imageView4;
        this.imageView4 = imageView5;
        this.imageView5 = imageView6;
        this.imageView6 = imageView7;
        this.imageView7 = imageView8;
        this.imageView8 = imageView9;
        this.imageView9 = imageView10;
        this.imageView10 = imageView11;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
