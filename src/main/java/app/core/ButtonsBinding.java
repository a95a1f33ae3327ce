/*
 * Holds an inflated view whose root must be a FrameLayout and returns it as the binding's root. No
 * children are bound, so the only check is on the view itself.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for buttons.xml.
 */
public final class ButtonsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ButtonsBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A null argument throws a NullPointerException with the message rootView. A root of another
     * type fails the cast.
     */
    public static ButtonsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ButtonsBinding((FrameLayout) rootView);
    }
}
