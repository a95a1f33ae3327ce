package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for fragment_problem_with_services.xml.
 */
public final class FragmentProblemWithServicesBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentProblemWithServicesBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentProblemWithServicesBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentProblemWithServicesBinding((FrameLayout) rootView);
    }
}
