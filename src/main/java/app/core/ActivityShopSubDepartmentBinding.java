/*
 * Binds the sub-department screen's layout, whose views are all required: inflate loads it without
 * a parent, and bind fetches each child by id through require, wrapping the cart icon, empty,
 * error, filters panel and loading views in their own bindings.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import com.tons.consumer.R;

/**
 * View binding for activity_shop_sub_department.xml.
 */
public final class ActivityShopSubDepartmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CartIconBinding cartIcon;
    public final RecyclerView recyclerViewContent;
    public final TextView sortTitle;
    public final MaterialToolbar toolbar;
    public final ViewEmptyBinding viewEmpty;
    public final ViewErrorBinding viewError;
    public final ViewFiltersPanelBinding viewFiltersPanel;
    public final ViewLoadingBinding viewLoading;

    public ActivityShopSubDepartmentBinding(LinearLayout rootView, CartIconBinding cartIcon, RecyclerView recyclerViewContent, TextView sortTitle, MaterialToolbar toolbar, ViewEmptyBinding viewEmpty, ViewErrorBinding viewError, ViewFiltersPanelBinding viewFiltersPanel, ViewLoadingBinding viewLoading) {
        this.rootView = rootView;
        this.cartIcon = cartIcon;
        this.recyclerViewContent = recyclerViewContent;
        this.sortTitle = sortTitle;
        this.toolbar = toolbar;
        this.viewEmpty = viewEmpty;
        this.viewError = viewError;
        this.viewFiltersPanel = viewFiltersPanel;
        this.viewLoading = viewLoading;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityShopSubDepartmentBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is returned unattached and without layout params from a
        // container.
        return bind(inflater.inflate(R.layout.activity_shop_sub_department, null, false));
    }

    public static ActivityShopSubDepartmentBinding bind(View rootView) {
        // Java evaluates the arguments left to right, so the root cast runs first and fails with a
        // cast error if the root is not a LinearLayout; after it, the first id missing in the
        // order listed, starting with cartIcon, is the one named in the error.
        return new ActivityShopSubDepartmentBinding((LinearLayout) rootView,
                CartIconBinding.bind(require(rootView, R.id.cartIcon)),
                require(rootView, R.id.recyclerViewContent),
                require(rootView, R.id.sortTitle),
                require(rootView, R.id.toolbar),
                ViewEmptyBinding.bind(require(rootView, R.id.viewEmpty)),
                ViewErrorBinding.bind(require(rootView, R.id.viewError)),
                ViewFiltersPanelBinding.bind(require(rootView, R.id.viewFiltersPanel)),
                ViewLoadingBinding.bind(require(rootView, R.id.viewLoading)));
    }

    /** The view with the id, or a failure that names the missing id. */
    private static <T extends View> T require(View rootView, int id) {
        // T is inferred from the caller's target type; for typed arguments such as the
        // RecyclerView, a view of another class with that id passes here and fails with a cast
        // error where the result is used.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
