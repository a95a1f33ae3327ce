package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for fragment_problem_with_item_products.xml.
 */
public final class FragmentProblemWithItemProductsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View viewProgress;
    public final View viewData;
    public final View viewError;

    public FragmentProblemWithItemProductsBinding(FrameLayout rootView, View viewProgress, View viewData, View viewError) {
        this.rootView = rootView;
        this.viewProgress = viewProgress;
        this.viewData = viewData;
        this.viewError = viewError;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentProblemWithItemProductsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.viewProgress;
            View viewProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewProgress == null) {
                break missingId;
            }
            id = R.id.viewData;
            View viewData = ViewBindings.findChildViewById(rootView, id);
            if (viewData == null) {
                break missingId;
            }
            id = R.id.viewError;
            View viewError = ViewBindings.findChildViewById(rootView, id);
            if (viewError == null) {
                break missingId;
            }
            return new FragmentProblemWithItemProductsBinding((FrameLayout) rootView, viewProgress, viewData, viewError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
