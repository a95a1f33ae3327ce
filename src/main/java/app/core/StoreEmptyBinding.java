/*
 * Holds the empty-store views as passed in, with no lookup or checks.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for the store empty views, built by its callers.
 */
public final class StoreEmptyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton changeArea;
    /**
     * The root and the inner emptyLayout are both LinearLayouts and are stored as separate fields,
     * even if a caller passes the same view for both.
     */
    public final LinearLayout emptyLayout;

    public StoreEmptyBinding(LinearLayout rootView, MaterialButton changeArea, LinearLayout emptyLayout) {
        this.rootView = rootView;
        this.changeArea = changeArea;
        this.emptyLayout = emptyLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
