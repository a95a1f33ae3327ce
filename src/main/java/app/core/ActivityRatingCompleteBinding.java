/*
 * Holds the rating completion screen's scrolling root, back-to-order button and toolbar. With no
 * inflate or bind, callers find the views and pass them to the constructor, which stores them
 * unchecked.
 */
package app.core;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for the activity rating complete views, built by its callers.
 */
public final class ActivityRatingCompleteBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final MaterialButton buttonBackToOrder;
    public final MaterialToolbar toolbar;

    public ActivityRatingCompleteBinding(NestedScrollView rootView, MaterialButton buttonBackToOrder, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonBackToOrder = buttonBackToOrder;
        this.toolbar = toolbar;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
