package ru.cynetro.tons.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the dialog not exist products views, built by its callers.
 */
public final class DialogNotExistProductsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatTextView textView;

    public DialogNotExistProductsBinding(FrameLayout rootView, AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
