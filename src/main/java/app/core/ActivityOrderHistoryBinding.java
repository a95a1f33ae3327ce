/*
 * Inflates the order history layout and wraps its root LinearLayout; bind only null-checks and
 * casts the root, since no child views are looked up.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for activity_order_history.xml.
 */
public final class ActivityOrderHistoryBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ActivityOrderHistoryBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityOrderHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOrderHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root by hand only when asked; passing true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_order_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOrderHistoryBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
        return new ActivityOrderHistoryBinding((LinearLayout) rootView);
    }
}
