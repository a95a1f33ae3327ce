/*
 * Holds the description row's views for callers that build it directly: the root frame, which
 * getRoot returns as ViewBinding requires, the description text and the arrow view.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the description views, built by its callers.
 */
public final class DescriptionBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView description;
    public final View arrow;

    public DescriptionBinding(FrameLayout rootView, TextView description, View arrow) {
        this.rootView = rootView;
        this.description = description;
        this.arrow = arrow;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
