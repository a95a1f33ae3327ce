/*
 * Turns the notification menu layout into a typed holder of its FrameLayout root and two child
 * views, itemDismiss and itemView. inflate hands the new tree to bind, which requires both
 * children and throws naming the first one that is absent.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for view_notification_menu.xml.
 */
public final class ViewNotificationMenuBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Both children are typed as plain View, so callers can use only View methods on them without
     * a cast.
     */
    public final View itemDismiss;
    public final View itemView;

    public ViewNotificationMenuBinding(FrameLayout rootView, View itemDismiss, View itemView) {
        this.rootView = rootView;
        this.itemDismiss = itemDismiss;
        this.itemView = itemView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewNotificationMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewNotificationMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_notification_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewNotificationMenuBinding bind(View rootView) {
        int id;
        // Lookups run in field order; if itemDismiss is absent, the error names it even when
        // itemView is missing too.
        missingId: {
            id = R.id.itemDismiss;
            View itemDismiss = ViewBindings.findChildViewById(rootView, id);
            if (itemDismiss == null) {
                break missingId;
            }
            id = R.id.itemView;
            View itemView = ViewBindings.findChildViewById(rootView, id);
            if (itemView == null) {
                break missingId;
            }
            // The root cast to FrameLayout throws ClassCastException if the layout root is another
            // type.
            return new ViewNotificationMenuBinding((FrameLayout) rootView, itemDismiss, itemView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
