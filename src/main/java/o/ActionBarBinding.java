package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the action bar views, built by its callers.
 */
public final class ActionBarBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ActionBarBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
