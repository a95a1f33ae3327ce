package ru.cynetro.tons.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.cynetro.tons.ui.views.VectorsSupportTextView;

/**
 * View binding for the view replacement option small views, built by its callers.
 */
public final class ViewReplacementOptionSmallBinding implements ViewBinding {
    public final VectorsSupportTextView rootView;
    public final VectorsSupportTextView view;

    public ViewReplacementOptionSmallBinding(VectorsSupportTextView rootView, VectorsSupportTextView view) {
        this.rootView = rootView;
        this.view = view;
    }

    @Override
    public VectorsSupportTextView getRoot() {
        return rootView;
    }
}
