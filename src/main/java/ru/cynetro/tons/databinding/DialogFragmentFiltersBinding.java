package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for dialog_fragment_filters.xml.
 */
public final class DialogFragmentFiltersBinding implements ViewBinding {
    public final FrameLayout rootView;

    public DialogFragmentFiltersBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogFragmentFiltersBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new DialogFragmentFiltersBinding((FrameLayout) rootView);
    }
}
