/*
 * Binds the problem-with-services screen: a list plus error and progress sub-layouts under a
 * FrameLayout root, built through bind and exposed as fields, with getRoot returning the root.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ViewErrorBinding;
import app.core.ViewProgressBinding;

import com.tons.consumer.R;

/**
 * View binding for fragment_problem_with_services.xml.
 */
public final class FragmentProblemWithServicesBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final ViewErrorBinding viewError;
    public final ViewProgressBinding viewProgress;

    public FragmentProblemWithServicesBinding(FrameLayout rootView, RecyclerView recyclerView,
            ViewErrorBinding viewError, ViewProgressBinding viewProgress) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.viewError = viewError;
        this.viewProgress = viewProgress;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A null root is rejected first, before any lookup, with a NullPointerException whose message
     * is rootView. The three children are then found together and checked at once, and any missing
     * one gives a message that names the layout, not the child. The error and progress bindings
     * are created only after all three exist.
     */
    public static FragmentProblemWithServicesBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        View viewError = ViewBindings.findChildViewById(rootView, R.id.viewError);
        View viewProgress = ViewBindings.findChildViewById(rootView, R.id.viewProgress);
        if (recyclerView == null || viewError == null || viewProgress == null) {
            throw new NullPointerException("Missing required view in fragment_problem_with_services");
        }
        return new FragmentProblemWithServicesBinding((FrameLayout) rootView, recyclerView,
                ViewErrorBinding.bind(viewError), ViewProgressBinding.bind(viewProgress));
    }
}
