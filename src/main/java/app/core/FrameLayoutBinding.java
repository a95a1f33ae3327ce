/*
 * Keeps a FrameLayout root and its amount AppCompatTextView exactly as the caller passed them.
 * getRoot returns that same FrameLayout, typed as FrameLayout rather than View.
 */
package app.core;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding implements ViewBinding {
    public final FrameLayout root;

    public final AppCompatTextView textViewCartAmountCounter;

    public FrameLayoutBinding(FrameLayout rootView,
                              AppCompatTextView textView) {
        this.root = rootView;
        this.textViewCartAmountCounter = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
