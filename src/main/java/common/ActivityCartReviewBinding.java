/*
 * Binds activity_cart_review, a LinearLayout root with a toolbar, product list, error view,
 * summary, delivery text, checkout button, progress view and data container, all required. inflate
 * inflates the layout and passes the root to bind. bind looks up each child in a fixed order
 * inside the labeled block missingId, and hands each included layout (toolbar, error, summary,
 * progress) to its own binding class as soon as it is found. The first lookup that returns null
 * breaks out of the block, and the id left in id names the missing view in the thrown
 * NullPointerException.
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

import app.core.CartReviewSummaryBinding;
import app.core.ToolbarLayoutBinding;
import app.core.ViewErrorBinding;
import app.core.ViewProgressBinding;
import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for activity_cart_review.xml.
 */
public final class ActivityCartReviewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ToolbarLayoutBinding toolbarCart;
    public final RecyclerView recyclerView;
    public final ViewErrorBinding viewError;
    public final CartReviewSummaryBinding summary;
    public final TextView deliveryView;
    public final MaterialButton buttonCheckOut;
    public final ViewProgressBinding viewProgress;
    /**
     * Kept as a plain View, so callers get no type-specific methods on it.
     */
    public final View viewData;

    public ActivityCartReviewBinding(LinearLayout rootView, ToolbarLayoutBinding toolbarCart, RecyclerView recyclerView, ViewErrorBinding viewError, CartReviewSummaryBinding summary, TextView deliveryView, MaterialButton buttonCheckOut, ViewProgressBinding viewProgress, View viewData) {
        this.rootView = rootView;
        this.toolbarCart = toolbarCart;
        this.recyclerView = recyclerView;
        this.viewError = viewError;
        this.summary = summary;
        this.deliveryView = deliveryView;
        this.buttonCheckOut = buttonCheckOut;
        this.viewProgress = viewProgress;
        this.viewData = viewData;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCartReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCartReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here. With attachToParent true the
        // parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.activity_cart_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCartReviewBinding bind(View rootView) {
        int id;
        // Each step sets id before it searches, so breaking out after a failed lookup leaves that
        // view's id. On success the block returns, and the throw after it is not reached.
        missingId: {
            id = R.id.toolbarCart;
            View toolbarCartView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCartView == null) {
                break missingId;
            }
            // This is an included layout: its root view is found by id, then bound by its own
            // binding class, whose fields reach the views inside it.
            ToolbarLayoutBinding toolbarCart = ToolbarLayoutBinding.bind(toolbarCartView);
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.viewError;
            View viewErrorView = ViewBindings.findChildViewById(rootView, id);
            if (viewErrorView == null) {
                break missingId;
            }
            ViewErrorBinding viewError = ViewErrorBinding.bind(viewErrorView);
            id = R.id.summary;
            View summaryView = ViewBindings.findChildViewById(rootView, id);
            if (summaryView == null) {
                break missingId;
            }
            CartReviewSummaryBinding summary = CartReviewSummaryBinding.bind(summaryView);
            id = R.id.deliveryView;
            TextView deliveryView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryView == null) {
                break missingId;
            }
            id = R.id.buttonCheckOut;
            MaterialButton buttonCheckOut = ViewBindings.findChildViewById(rootView, id);
            if (buttonCheckOut == null) {
                break missingId;
            }
            id = R.id.viewProgress;
            View viewProgressView = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressView == null) {
                break missingId;
            }
            ViewProgressBinding viewProgress = ViewProgressBinding.bind(viewProgressView);
            id = R.id.viewData;
            View viewData = ViewBindings.findChildViewById(rootView, id);
            if (viewData == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with ClassCastException.
            return new ActivityCartReviewBinding((LinearLayout) rootView, toolbarCart, recyclerView, viewError, summary, deliveryView, buttonCheckOut, viewProgress, viewData);
        }
        // getResourceName gives the package:type/entry form, for example
        // com.tons.consumer:id/viewData when viewData was the view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
