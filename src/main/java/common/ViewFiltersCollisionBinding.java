/*
 * Holds the views of one layout as final fields: a FrameLayout root, a LinearLayout and a
 * MaterialButton, each found by id. There is no inflate method, so bind needs a view the caller
 * has already inflated, and it either returns a complete binding or throws.
 */
package common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for view_filters_collision.xml.
 */
public final class ViewFiltersCollisionBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout layout;
    public final MaterialButton button;

    public ViewFiltersCollisionBinding(FrameLayout rootView, LinearLayout layout, MaterialButton button) {
        this.rootView = rootView;
        this.layout = layout;
        this.button = button;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewFiltersCollisionBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching. A break out of this block therefore leaves
        // id naming the first missing view, and the message below reports that view by name.
        missingId: {
            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            return new ViewFiltersCollisionBinding((FrameLayout) rootView, layout, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
