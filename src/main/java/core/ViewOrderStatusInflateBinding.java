package core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the view order status inflate views, built by its callers.
 */
public final class ViewOrderStatusInflateBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout extraLayout;

    public ViewOrderStatusInflateBinding(FrameLayout rootView, LinearLayout extraLayout) {
        this.rootView = rootView;
        this.extraLayout = extraLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
