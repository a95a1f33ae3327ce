/*
 * Wraps the LinearLayout root of activity_container and nothing else. No child is looked up, so
 * bind only checks the root and casts it.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for activity_container.xml.
 */
public final class ActivityContainerBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ActivityContainerBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityContainerBinding bind(View rootView) {
        // With no child lookups that could fail, a null root is caught here by name; without this
        // check it would be cast to null and stored in the binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other view type throws ClassCastException here.
        return new ActivityContainerBinding((LinearLayout) rootView);
    }
}
