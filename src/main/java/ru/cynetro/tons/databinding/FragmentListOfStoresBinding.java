/*
 * Wraps the store-list screen: a LinearLayout root with a toolbar, menu, log-in, notification and
 * support controls, two counters, a list, and progress and error sub-layouts. Only bind can create
 * it, since the constructor is private, and bind passes findViewById results straight through
 * without presence checks. Two extra fields repeat references already held: recyclerView is the
 * same object as allContent, and consumerActions is the same as notifications. Code using either
 * name in a pair therefore touches one view.
 */
package ru.cynetro.tons.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.core.LayoutErrorBinding;
import app.core.ViewProgressBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.tons.consumer.R;

/**
 * View binding for fragment_list_of_stores.xml.
 */
public final class FragmentListOfStoresBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final ImageView openMenu;
    public final Button logIn;
    public final ImageView notifications;
    public final TextView badgeCounter;
    public final ImageView support;
    public final TextView unreadMessages;
    public final RecyclerView allContent;
    public final ViewProgressBinding viewProgress;
    public final LayoutErrorBinding viewError;
    /** The store list (allContent), as SpecializationFilter names it. */
    public final RecyclerView recyclerView;
    /** A signed-in customer's actions in place of the log-in button: the notifications. */
    public final View consumerActions;

    /**
     * Private, so instances come only from bind, which keeps the two alias fields tied to
     * allContent and notifications.
     */
    private FragmentListOfStoresBinding(LinearLayout rootView, MaterialToolbar toolbar, ImageView openMenu, Button logIn,
            ImageView notifications, TextView badgeCounter, ImageView support, TextView unreadMessages,
            RecyclerView allContent, ViewProgressBinding viewProgress, LayoutErrorBinding viewError) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.openMenu = openMenu;
        this.logIn = logIn;
        this.notifications = notifications;
        this.badgeCounter = badgeCounter;
        this.support = support;
        this.unreadMessages = unreadMessages;
        this.allContent = allContent;
        this.viewProgress = viewProgress;
        this.viewError = viewError;
        this.recyclerView = allContent;
        this.consumerActions = notifications;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * findViewById is generic, so each result is cast to its parameter type, and a view of a
     * different type fails with ClassCastException. A lookup that finds nothing passes null: the
     * plain view fields stay null, and the two nested bind calls receive null.
     */
    public static FragmentListOfStoresBinding bind(View rootView) {
        return new FragmentListOfStoresBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.openMenu),
                rootView.findViewById(R.id.logIn),
                rootView.findViewById(R.id.notifications),
                rootView.findViewById(R.id.badgeCounter),
                rootView.findViewById(R.id.support),
                rootView.findViewById(R.id.unreadMessages),
                rootView.findViewById(R.id.allContent),
                ViewProgressBinding.bind(rootView.findViewById(R.id.viewProgress)),
                LayoutErrorBinding.bind(rootView.findViewById(R.id.viewError)));
    }
}
