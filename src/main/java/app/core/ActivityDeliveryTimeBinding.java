package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the activity delivery time views, built by its callers.
 */
public final class ActivityDeliveryTimeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarBinding appBarBinding;
    public final MaterialButton buttonSave;
    public final TabLayout tabLayout;
    public final LinearLayout viewData;
    public final ViewErrorBinding viewErrorBinding;
    public final ViewPager2 viewPager;
    public final ShimmerFrameLayout progressBinding;

    public ActivityDeliveryTimeBinding(LinearLayout rootView, AppBarBinding appBarBinding, MaterialButton buttonSave, TabLayout tabLayout, LinearLayout viewData, ViewErrorBinding viewErrorBinding, ViewPager2 viewPager, ShimmerFrameLayout progressBinding) {
        this.rootView = rootView;
        this.appBarBinding = appBarBinding;
        this.buttonSave = buttonSave;
        this.tabLayout = tabLayout;
        this.viewData = viewData;
        this.viewErrorBinding = viewErrorBinding;
        this.viewPager = viewPager;
        this.progressBinding = progressBinding;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
