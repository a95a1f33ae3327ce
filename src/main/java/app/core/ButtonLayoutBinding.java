/*
 * Holds a ConstraintLayout root and its primary and secondary Material buttons, so callers reach
 * those views through fields instead of looking them up again. getRoot returns the same root that
 * was passed to the constructor.
 */
package app.core;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class ButtonLayoutBinding implements LayoutBinding {
    public final ConstraintLayout root;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public ButtonLayoutBinding(
            ConstraintLayout root,
            AppCompatTextView tvTitle,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            AppCompatImageView ivButtonArrow,
            AppCompatTextView tvSubtitle) {

        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * The return type narrows the interface's root to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
