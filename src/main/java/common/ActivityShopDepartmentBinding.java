/*
 * Binds activity_shop_department, a LinearLayout root with content and ribbon lists, loading,
 * error and empty views, a cart icon, the department name and a go-home button. inflate passes the
 * inflated root to bind. bind looks up these eight children in a fixed order inside the labeled
 * block missingId, and the loading, error, empty and cart-icon views are included layouts handed
 * to their own binding classes. The first child not found stops the lookups, and the id then in id
 * names it in the thrown NullPointerException.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.CartIconBinding;
import app.core.LayoutErrorBinding;
import app.core.ViewEmptyActionBinding;

import app.core.ViewLoadingBinding;
import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for activity_shop_department.xml.
 */
public final class ActivityShopDepartmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerViewContent;
    public final RecyclerView recyclerViewRibbon;
    public final ViewLoadingBinding viewLoading;
    /**
     * Named viewError, but typed and bound as LayoutErrorBinding, not the ViewErrorBinding that
     * the cart and search bindings use for their viewError.
     */
    public final LayoutErrorBinding viewError;
    /**
     * The empty state with an action, bound through ViewEmptyActionBinding.
     */
    public final ViewEmptyActionBinding viewEmpty;
    public final CartIconBinding cartIcon;
    public final TextView departmentName;
    public final MaterialButton buttonGoHome;

    public ActivityShopDepartmentBinding(LinearLayout rootView, RecyclerView recyclerViewContent, RecyclerView recyclerViewRibbon, ViewLoadingBinding viewLoading, LayoutErrorBinding viewError, ViewEmptyActionBinding viewEmpty, CartIconBinding cartIcon, TextView departmentName, MaterialButton buttonGoHome) {
        this.rootView = rootView;
        this.recyclerViewContent = recyclerViewContent;
        this.recyclerViewRibbon = recyclerViewRibbon;
        this.viewLoading = viewLoading;
        this.viewError = viewError;
        this.viewEmpty = viewEmpty;
        this.cartIcon = cartIcon;
        this.departmentName = departmentName;
        this.buttonGoHome = buttonGoHome;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityShopDepartmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityShopDepartmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params during inflation. Attaching happens through addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_shop_department, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShopDepartmentBinding bind(View rootView) {
        int id;
        // id is set before each search, so a break carries the id of the first view not found to
        // the throw. Finding all eight returns from inside the block.
        missingId: {
            id = R.id.recyclerViewContent;
            RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewContent == null) {
                break missingId;
            }
            id = R.id.recyclerViewRibbon;
            RecyclerView recyclerViewRibbon = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRibbon == null) {
                break missingId;
            }
            id = R.id.viewLoading;
            View viewLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (viewLoadingView == null) {
                break missingId;
            }
            // The view found by id is the included layout's root; its own binding class reaches
            // the views inside it.
            ViewLoadingBinding viewLoading = ViewLoadingBinding.bind(viewLoadingView);
            id = R.id.viewError;
            View viewErrorView = ViewBindings.findChildViewById(rootView, id);
            if (viewErrorView == null) {
                break missingId;
            }
            LayoutErrorBinding viewError = LayoutErrorBinding.bind(viewErrorView);
            id = R.id.viewEmpty;
            View viewEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyView == null) {
                break missingId;
            }
            ViewEmptyActionBinding viewEmpty = ViewEmptyActionBinding.bind(viewEmptyView);
            id = R.id.cartIcon;
            View cartIconView = ViewBindings.findChildViewById(rootView, id);
            if (cartIconView == null) {
                break missingId;
            }
            CartIconBinding cartIcon = CartIconBinding.bind(cartIconView);
            id = R.id.departmentName;
            TextView departmentName = ViewBindings.findChildViewById(rootView, id);
            if (departmentName == null) {
                break missingId;
            }
            id = R.id.buttonGoHome;
            MaterialButton buttonGoHome = ViewBindings.findChildViewById(rootView, id);
            if (buttonGoHome == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed; otherwise
            // ClassCastException is thrown.
            return new ActivityShopDepartmentBinding((LinearLayout) rootView, recyclerViewContent, recyclerViewRibbon, viewLoading, viewError, viewEmpty, cartIcon, departmentName, buttonGoHome);
        }
        // For example, a missing go-home button gives the message ending
        // com.tons.consumer:id/buttonGoHome.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
