/*
 * View binding for a layout rooted in a ConstraintLayout. The constructor receives the root and
 * seven child views but stores only the root and the close button, so those are the only views
 * callers can reach through it. getRoot returns the stored root, as LayoutBinding requires.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentBinding implements LayoutBinding {
    public final ConstraintLayout rootView;


    public final AppCompatImageButton closeButton;


    /**
     * Argument order must match the caller that builds this binding; the borders, icon, texts and
     * container are received but not kept.
     */
    public ContentBinding(ConstraintLayout rootView,
                          View bottomBorder,
                          View topBorder,
                          AppCompatImageView iconImage,
                          AppCompatTextView titleText,
                          FrameLayout container,
                          AppCompatImageButton closeButton,
                          AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
