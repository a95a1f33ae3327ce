package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tons.consumer.R;

/**
 * View binding for fragment_list_of_stores.xml.
 */
public final class FragmentListOfStoresBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View unreadMessages;
    public final View logIn;
    public final View notifications;
    public final MaterialToolbar toolbar;

    public FragmentListOfStoresBinding(FrameLayout rootView, View unreadMessages, View logIn, View notifications, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.unreadMessages = unreadMessages;
        this.logIn = logIn;
        this.notifications = notifications;
        this.toolbar = toolbar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentListOfStoresBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.unreadMessages;
            View unreadMessages = ViewBindings.findChildViewById(rootView, id);
            if (unreadMessages == null) {
                break missingId;
            }
            id = R.id.logIn;
            View logIn = ViewBindings.findChildViewById(rootView, id);
            if (logIn == null) {
                break missingId;
            }
            id = R.id.notifications;
            View notifications = ViewBindings.findChildViewById(rootView, id);
            if (notifications == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentListOfStoresBinding((FrameLayout) rootView, unreadMessages, logIn, notifications, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
