/*
 * Holds typed references to a shop screen laid out in a CoordinatorLayout: its app bar, the
 * content list, and three included sections (toolbar, empty state, error state) that each get
 * their own binding. bind finds all five children by id in order, and only after every lookup
 * succeeds does it convert the three included views into their bindings and build the instance. If
 * any child is absent it throws a NullPointerException naming that view's resource, so no partial
 * binding is returned.
 */
package app.core;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tons.consumer.R;

/**
 * View binding for fragment_shop.xml.
 */
public final class FragmentShopBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final RecyclerView recyclerViewContent;
    public final ToolbarShopBinding toolbarShop;
    public final ViewStoreEmptyBinding viewEmpty;
    public final ViewStoreErrorBinding viewError;

    public FragmentShopBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, RecyclerView recyclerViewContent,
                               ToolbarShopBinding toolbarShop, ViewStoreEmptyBinding viewEmpty, ViewStoreErrorBinding viewError) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.recyclerViewContent = recyclerViewContent;
        this.toolbarShop = toolbarShop;
        this.viewEmpty = viewEmpty;
        this.viewError = viewError;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentShopBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so on a break it names the view that was absent;
        // for example, a layout lacking viewEmpty fails with R.id.viewEmpty's resource name after
        // the first three were found.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.recyclerViewContent;
            RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewContent == null) {
                break missingId;
            }
            id = R.id.toolbarShop;
            // The included sections are fetched as plain Views here and only wrapped in their
            // bindings once all ids have been found.
            View toolbarShop = ViewBindings.findChildViewById(rootView, id);
            if (toolbarShop == null) {
                break missingId;
            }
            id = R.id.viewEmpty;
            View viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }
            id = R.id.viewError;
            View viewError = ViewBindings.findChildViewById(rootView, id);
            if (viewError == null) {
                break missingId;
            }
            return new FragmentShopBinding((CoordinatorLayout) rootView, appBarLayout, recyclerViewContent,
                    ToolbarShopBinding.bind(toolbarShop), ViewStoreEmptyBinding.bind(viewEmpty), ViewStoreErrorBinding.bind(viewError));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
