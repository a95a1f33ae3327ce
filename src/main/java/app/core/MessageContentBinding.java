package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the message content views, built by its callers.
 */
public final class MessageContentBinding implements ViewBinding {
    public final FrameLayout rootView;

    public MessageContentBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
