package ru.cynetro.tons.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.cynetro.tons.ui.views.VectorsSupportTextView;

/**
 * View binding for the view replacement options order product views, built by its callers.
 */
public final class ViewReplacementOptionsOrderProductBinding implements ViewBinding {
    public final VectorsSupportTextView rootView;
    public final VectorsSupportTextView textView;

    public ViewReplacementOptionsOrderProductBinding(VectorsSupportTextView rootView, VectorsSupportTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public VectorsSupportTextView getRoot() {
        return rootView;
    }
}
