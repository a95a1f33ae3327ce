/*
 * Binds the shop screen's layout: inflate loads it, and bind looks up the pager, bottom
 * navigation, loading view and notification container among the root's children, failing on the
 * first that is missing. The built object also serves as a PopupHost, handing out the notification
 * container for both adding and clearing popup views.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tons.consumer.R;

/**
 * View binding for activity_shop.xml.
 */
public final class ActivityShopBinding implements ViewBinding, PopupHost {
    public final LinearLayout rootView;
    public final ViewPager2 vpPager;
    public final BottomNavigationView bottomNavigationView;
    public final ViewLoadingBinding viewLoading;
    public final ConstraintLayout layoutContainerNotification;

    public ActivityShopBinding(LinearLayout rootView, ViewPager2 vpPager, BottomNavigationView bottomNavigationView, ViewLoadingBinding viewLoading, ConstraintLayout layoutContainerNotification) {
        this.rootView = rootView;
        this.vpPager = vpPager;
        this.bottomNavigationView = bottomNavigationView;
        this.viewLoading = viewLoading;
        this.layoutContainerNotification = layoutContainerNotification;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Notification views are added to the notification container. */
    @Override
    public ConstraintLayout getContainer() {
        return layoutContainerNotification;
    }

    /** Dismissing the notification popup empties the same container. */
    @Override
    public ViewGroup getOnMenuClick() {
        return layoutContainerNotification;
    }

    /**
     * The layout is inflated against parent for its layout params but attached only by the
     * explicit addView, so parent must be non-null when attachToParent is true.
     */
    public static ActivityShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShopBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id, so a break out of this block leaves id holding the view
        // that was not found; for example, a layout without a bottom navigation view reaches the
        // throw with R.id.bottomNavigationView.
        missingId: {
            id = R.id.vpPager;
            ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
            if (vpPager == null) {
                break missingId;
            }
            id = R.id.bottomNavigationView;
            BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }
            id = R.id.viewLoading;
            View viewLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (viewLoadingView == null) {
                break missingId;
            }
            // The loading view is wrapped in its own binding only once it has been found.
            ViewLoadingBinding viewLoading = ViewLoadingBinding.bind(viewLoadingView);
            id = R.id.layoutContainerNotification;
            ConstraintLayout layoutContainerNotification = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainerNotification == null) {
                break missingId;
            }
            // The root is cast without a check, so a root that is not a LinearLayout fails here
            // with a cast error.
            return new ActivityShopBinding((LinearLayout) rootView, vpPager, bottomNavigationView, viewLoading, layoutContainerNotification);
        }
        // Reached only by a break; getResourceName turns the int id into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
