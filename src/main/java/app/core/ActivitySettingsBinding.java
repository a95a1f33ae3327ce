/*
 * Wraps the root of the settings layout as a view binding with no child views of its own;
 * inflation loads the layout and hands the root to bind, which only checks it for null and casts
 * it to LinearLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for activity_settings.xml.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ActivitySettingsBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivitySettingsBinding((LinearLayout) rootView);
    }
}
