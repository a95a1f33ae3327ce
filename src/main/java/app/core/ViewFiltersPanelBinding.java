package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for view_filters_panel.xml.
 */
public final class ViewFiltersPanelBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ViewFiltersPanelBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewFiltersPanelBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewFiltersPanelBinding((FrameLayout) rootView);
    }
}
