package app.core;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.cynetro.tons.ui.views.ViewProblemReason;

/**
 * View binding for the item reason header views, built by its callers.
 */
public final class ItemReasonHeaderBinding implements ViewBinding {
    public final ViewProblemReason rootView;
    public final ViewProblemReason reason;

    public ItemReasonHeaderBinding(ViewProblemReason rootView, ViewProblemReason reason) {
        this.rootView = rootView;
        this.reason = reason;
    }

    @Override
    public ViewProblemReason getRoot() {
        return rootView;
    }
}
