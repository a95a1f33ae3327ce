/*
 * Holds typed references to the views of an order-history layout whose root is a LinearLayout. The
 * static bind method looks up each required child by id, wraps the nested progress view in its own
 * binding, and passes everything to the constructor; getRoot then hands back that root. A missing
 * child makes bind throw instead of returning a partly filled binding.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.tons.consumer.R;

/**
 * View binding for fragment_order_history.xml.
 */
public final class FragmentOrderHistoryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ViewProgressBinding viewProgress;

    public FragmentOrderHistoryBinding(LinearLayout rootView, MaterialToolbar toolbar, TabLayout tabLayout, ViewPager2 viewPager, ViewProgressBinding viewProgress) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.viewProgress = viewProgress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOrderHistoryBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view just searched
        // for; reaching the return means all four were found.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.viewProgress;
            View viewProgressView = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressView == null) {
                break missingId;
            }
            // The progress child is found as a plain View and is only converted to its binding
            // here, after every lookup has succeeded.
            ViewProgressBinding viewProgress = ViewProgressBinding.bind(viewProgressView);
            // The cast assumes the root passed in is a LinearLayout; any other root type throws
            // ClassCastException.
            return new FragmentOrderHistoryBinding((LinearLayout) rootView, toolbar, tabLayout, viewPager, viewProgress);
        }
        // For example, if tabLayout is absent, id is R.id.tabLayout and the message ends with that
        // id's resource name in package:id/tabLayout form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
