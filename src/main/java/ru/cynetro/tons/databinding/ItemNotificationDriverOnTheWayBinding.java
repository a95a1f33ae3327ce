/*
 * Wraps the item_notification_driver_on_the_way layout, which exposes no child views. inflate
 * creates its FrameLayout-rooted tree and bind wraps the root.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for item_notification_driver_on_the_way.xml.
 */
public final class ItemNotificationDriverOnTheWayBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemNotificationDriverOnTheWayBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemNotificationDriverOnTheWayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attach false so the parent serves only for layout parameters;
     * addView then attaches, and a null parent with attachToParent true throws there.
     */
    public static ItemNotificationDriverOnTheWayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_notification_driver_on_the_way, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Null throws NullPointerException("rootView"); a root that is not a FrameLayout throws
     * ClassCastException at the cast.
     */
    public static ItemNotificationDriverOnTheWayBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemNotificationDriverOnTheWayBinding((FrameLayout) rootView);
    }
}
