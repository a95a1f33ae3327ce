/*
 * Binding for a layout with a FrameLayout root and one text view; getRoot returns the FrameLayout
 * passed to the constructor.
 */
package app.core;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements LayoutBinding {
    public final FrameLayout rootView;

    public final AppCompatTextView textView;

    public FrameTextBinding(FrameLayout rootView, AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
