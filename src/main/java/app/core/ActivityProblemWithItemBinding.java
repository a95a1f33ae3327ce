/*
 * Holds the problem-with-item screen: root, app bar, toolbar, tabs, ViewPager2 with a covering
 * view, a view flipper, a progress bar, a next button in its container, and a nested error
 * binding. Callers build it through the constructor, since it has no inflate or bind. Two accessor
 * methods return the same flipper and next button objects that the public fields hold, so both
 * routes reach identical views.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the activity problem with item views, built by its callers.
 */
public final class ActivityProblemWithItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final MaterialButton buttonNext;
    public final FrameLayout layoutButton;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewErrorBinding viewError;
    public final ViewFlipper viewFlipper;
    public final ViewPager2 viewPager;
    /**
     * A plain View, with no narrower type, kept alongside the pager.
     */
    public final View viewPagerHover;
    public final ProgressBar viewProgressBar;

    /**
     * Arguments are stored unchecked, in the order listed.
     */
    public ActivityProblemWithItemBinding(LinearLayout rootView, AppBarLayout appBarLayout, MaterialButton buttonNext, FrameLayout layoutButton, TabLayout tabLayout, MaterialToolbar toolbar, ViewErrorBinding viewError, ViewFlipper viewFlipper, ViewPager2 viewPager, View viewPagerHover, ProgressBar viewProgressBar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.buttonNext = buttonNext;
        this.layoutButton = layoutButton;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewError = viewError;
        this.viewFlipper = viewFlipper;
        this.viewPager = viewPager;
        this.viewPagerHover = viewPagerHover;
        this.viewProgressBar = viewProgressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The flipper, as the screen's observers name it (ProblemActivityObserver). */
    public ViewFlipper getFlipper() {
        // Returns the same object as the public viewFlipper field.
        return viewFlipper;
    }

    /** The next button, as ProblemItemLoadingObserver names it. */
    public MaterialButton getNextButton() {
        // Returns the same object as the public buttonNext field.
        return buttonNext;
    }
}
