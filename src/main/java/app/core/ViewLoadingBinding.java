/*
 * Binds the loading layout, whose one named child is a nested filters panel. bind finds that child
 * below the FrameLayout root and passes it to ViewFiltersPanelBinding.bind, so the panel's own
 * three views are checked as well.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for view_loading.xml.
 */
public final class ViewLoadingBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ViewFiltersPanelBinding filterSorting;

    public ViewLoadingBinding(FrameLayout rootView, ViewFiltersPanelBinding filterSorting) {
        this.rootView = rootView;
        this.filterSorting = filterSorting;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewLoadingBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Kept as a plain View here; the nested bind casts it to FrameLayout and throws if its
        // buttons or counter are absent.
        View filterSorting = ViewBindings.findChildViewById(rootView, R.id.filterSorting);
        if (filterSorting == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.filterSorting)));
        }
        return new ViewLoadingBinding((FrameLayout) rootView, ViewFiltersPanelBinding.bind(filterSorting));
    }
}
