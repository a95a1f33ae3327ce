/*
 * Holds the delivery-time screen's views under a root LinearLayout: a tab bar over a ViewPager2 of
 * pages, a save button, and data, error and progress panels. The app bar, error panel and progress
 * panel are reached through nested bindings. There is no inflate or bind, so callers find the
 * views and pass them to the constructor.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the activity delivery time views, built by its callers.
 */
public final class ActivityDeliveryTimeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarBinding appBar;
    public final MaterialButton buttonSave;
    public final TabLayout tabLayout;
    public final LinearLayout viewData;
    public final ViewErrorBinding viewError;
    public final ViewPager2 viewPager;
    public final ProgressBinding progressBinding;

    /**
     * Arguments bind by position only; nothing here checks that they are non-null.
     */
    public ActivityDeliveryTimeBinding(LinearLayout rootView, AppBarBinding appBar, MaterialButton buttonSave, TabLayout tabLayout, LinearLayout viewData, ViewErrorBinding viewError, ViewPager2 viewPager, ProgressBinding progressBinding) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.buttonSave = buttonSave;
        this.tabLayout = tabLayout;
        this.viewData = viewData;
        this.viewError = viewError;
        this.viewPager = viewPager;
        this.progressBinding = progressBinding;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
