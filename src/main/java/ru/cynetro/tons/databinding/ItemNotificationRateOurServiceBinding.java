/*
 * Wraps the item_notification_rate_our_service layout, which exposes no child views. inflate
 * creates the FrameLayout-rooted tree and bind wraps its root.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for item_notification_rate_our_service.xml.
 */
public final class ItemNotificationRateOurServiceBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemNotificationRateOurServiceBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemNotificationRateOurServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView rather than by the inflater, so the parent only shapes layout
     * parameters during inflation and must be non-null when attachToParent is true.
     */
    public static ItemNotificationRateOurServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_notification_rate_our_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Null throws NullPointerException("rootView"); a non-FrameLayout root fails the cast with
     * ClassCastException.
     */
    public static ItemNotificationRateOurServiceBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemNotificationRateOurServiceBinding((FrameLayout) rootView);
    }
}
