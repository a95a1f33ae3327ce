package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the message views, built by its callers.
 */
public final class MessageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View backgroundColor;
    public final View message;

    public MessageBinding(FrameLayout rootView, View backgroundColor, View message) {
        this.rootView = rootView;
        this.backgroundColor = backgroundColor;
        this.message = message;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
