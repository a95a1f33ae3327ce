/*
 * Binds the cart screen: inflate builds R.layout.fragment_cart and passes its root to bind. bind
 * finds every required child by id, wraps the header in its own CartHeaderBinding and bundles the
 * views in one object. The same FrameLayout root is reachable as rootView, as root and through
 * getRoot, and the list as recyclerView and through getCartList. A child that cannot be found
 * stops binding with a NullPointerException naming its id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for fragment_cart.xml, the cart screen.
 */
public final class FragmentCartBinding implements ViewBinding {
    public final FrameLayout rootView;
    /** The root again, under the name the undo click (o.ViewClickListener kind 2) reads. */
    public final FrameLayout root;
    public final ImageButton buttonBack;
    public final TextView cartBadge;
    public final CartHeaderBinding header;
    public final NestedScrollView listContainer;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final LinearLayout emptyView;
    public final Button buttonFavorites;
    public final LinearLayout errorView;
    public final Button buttonRetry;
    /**
     * Image holder of the on-boarding overlay; FinishAnimationRunnable sets its drawable to null
     * and hides it when the on-boarding ends.
     */
    public final ImageView onBoardingHolder;
    public final TextView textViewMinimumAmount;
    public final TextView totalPrice;
    public final Button buttonCheckout;

    public FragmentCartBinding(FrameLayout rootView, ImageButton buttonBack, TextView cartBadge, CartHeaderBinding header, NestedScrollView listContainer, RecyclerView recyclerView, ProgressBar progressBar, LinearLayout emptyView, Button buttonFavorites, LinearLayout errorView, Button buttonRetry, ImageView onBoardingHolder, TextView textViewMinimumAmount, TextView totalPrice, Button buttonCheckout) {
        this.rootView = rootView;
        // Both root fields are final and hold the same view, so they never differ.
        this.root = rootView;
        this.buttonBack = buttonBack;
        this.cartBadge = cartBadge;
        this.header = header;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
        this.buttonFavorites = buttonFavorites;
        this.errorView = errorView;
        this.buttonRetry = buttonRetry;
        this.onBoardingHolder = onBoardingHolder;
        this.textViewMinimumAmount = textViewMinimumAmount;
        this.totalPrice = totalPrice;
        this.buttonCheckout = buttonCheckout;
    }

    /** The cart's list, as CartObserver6 names it. */
    public RecyclerView getCartList() {
        return recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is neither attached nor given layout params from a
     * container.
     */
    public static FragmentCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout's own root, which bind must receive, where passing
        // true would return the parent instead; the view is attached by hand below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCartBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the missing child; an
        // absent totalPrice, for example, leaves R.id.totalPrice, and the lookups after it never
        // run.
        missingId: {
            id = R.id.buttonBack;
            ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.cartBadge;
            TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
            if (cartBadge == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header is wrapped in its own binding right after it is found, before the list
            // and the remaining children are looked up.
            CartHeaderBinding headerBinding = CartHeaderBinding.bind(header);

            id = R.id.listContainer;
            NestedScrollView listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.emptyView;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.buttonFavorites;
            Button buttonFavorites = ViewBindings.findChildViewById(rootView, id);
            if (buttonFavorites == null) {
                break missingId;
            }

            id = R.id.errorView;
            LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.buttonRetry;
            Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
            if (buttonRetry == null) {
                break missingId;
            }

            id = R.id.onBoardingHolder;
            ImageView onBoardingHolder = ViewBindings.findChildViewById(rootView, id);
            if (onBoardingHolder == null) {
                break missingId;
            }

            id = R.id.textViewMinimumAmount;
            TextView textViewMinimumAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewMinimumAmount == null) {
                break missingId;
            }

            id = R.id.totalPrice;
            TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            id = R.id.buttonCheckout;
            Button buttonCheckout = ViewBindings.findChildViewById(rootView, id);
            if (buttonCheckout == null) {
                break missingId;
            }

            // The root must be a FrameLayout, as this cast requires; any other type throws
            // ClassCastException only after every lookup has succeeded.
            return new FragmentCartBinding((FrameLayout) rootView, buttonBack, cartBadge, headerBinding, listContainer, recyclerView, progressBar, emptyView, buttonFavorites, errorView, buttonRetry, onBoardingHolder, textViewMinimumAmount, totalPrice, buttonCheckout);
        }
        // getResourceName turns the remembered id into its full resource name, so the message
        // names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
