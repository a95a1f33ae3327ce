package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout payment expired timer views, built by its callers.
 */
public final class LayoutPaymentExpiredTimerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvTimerFull;

    public LayoutPaymentExpiredTimerBinding(LinearLayout rootView, TextView tvTimerFull) {
        this.rootView = rootView;
        this.tvTimerFull = tvTimerFull;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
