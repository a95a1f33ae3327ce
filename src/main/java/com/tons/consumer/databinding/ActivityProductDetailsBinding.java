/*
 * Gives typed access to the sixteen views of the product-details layout: two product lists, the
 * add-to-cart, expandable and header view groups, the go-home and expand buttons, the shopper-note
 * views, the data container, and the cart-icon, error and progress includes. inflate parses the
 * layout and passes its root to bind. bind looks up fifteen ids in field order and wraps each
 * include in its own binding as soon as it is found. The first missing id ends bind with a
 * NullPointerException naming it, so bind never returns a binding with a null view.
 */
package com.tons.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.CartCounterBinding;
import app.core.ViewErrorBinding;
import app.core.ViewProgressBinding;
import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;
import ru.cynetro.tons.ui.productdetail.views.ProductDetailAddToCartViewGroup;
import ru.cynetro.tons.ui.productdetail.views.ProductDetailExpandableViewGroup;
import ru.cynetro.tons.ui.productdetail.views.ProductDetailHeaderViewGroup;

/**
 * View binding for activity_product_details.xml.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvAlsoBoughtProducts;
    public final RecyclerView rvRelatedProducts;
    /**
     * A custom view group looked up directly by its class rather than through a nested binding;
     * its API comes from its own class.
     */
    public final ProductDetailAddToCartViewGroup viewAddToCart;
    public final ViewErrorBinding viewError;
    public final MaterialButton buttonGoHome;
    public final FrameLayout flAddNoteRoot;
    public final ProductDetailExpandableViewGroup viewProductDetailExpandable;
    public final MaterialButton expandButton;
    /**
     * Binding of the included cart-counter layout; the views inside it are reached through it, not
     * through this class.
     */
    public final CartCounterBinding cartIcon;
    public final ProductDetailHeaderViewGroup viewProductDetailHeader;
    public final ConstraintLayout clEditNoteForShopper;
    public final TextView tvNoteFroShopper;
    public final LinearLayout llAddNoteForShopper;
    public final ViewProgressBinding viewProgress;
    /**
     * Kept as a plain View, unlike most fields, so only View methods are available without a cast.
     */
    public final View viewData;

    public ActivityProductDetailsBinding(LinearLayout rootView, RecyclerView rvAlsoBoughtProducts, RecyclerView rvRelatedProducts, ProductDetailAddToCartViewGroup viewAddToCart, ViewErrorBinding viewError, MaterialButton buttonGoHome, FrameLayout flAddNoteRoot, ProductDetailExpandableViewGroup viewProductDetailExpandable, MaterialButton expandButton, CartCounterBinding cartIcon, ProductDetailHeaderViewGroup viewProductDetailHeader, ConstraintLayout clEditNoteForShopper, TextView tvNoteFroShopper, LinearLayout llAddNoteForShopper, ViewProgressBinding viewProgress, View viewData) {
        this.rootView = rootView;
        this.rvAlsoBoughtProducts = rvAlsoBoughtProducts;
        this.rvRelatedProducts = rvRelatedProducts;
        this.viewAddToCart = viewAddToCart;
        this.viewError = viewError;
        this.buttonGoHome = buttonGoHome;
        this.flAddNoteRoot = flAddNoteRoot;
        this.viewProductDetailExpandable = viewProductDetailExpandable;
        this.expandButton = expandButton;
        this.cartIcon = cartIcon;
        this.viewProductDetailHeader = viewProductDetailHeader;
        this.clEditNoteForShopper = clEditNoteForShopper;
        this.tvNoteFroShopper = tvNoteFroShopper;
        this.llAddNoteForShopper = llAddNoteForShopper;
        this.viewProgress = viewProgress;
        this.viewData = viewData;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityProductDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params during inflation, but the inflater never attaches the
     * root. It is added here only when attachToParent is true, and a null parent is then not
     * allowed.
     */
    public static ActivityProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_product_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProductDetailsBinding bind(View rootView) {
        int id;
        // Every lookup that finds nothing breaks out of this block to the exception below. id is
        // set before each lookup, so after a break it still holds the id that failed:
        // R.id.expandButton, for instance, when the first seven views were found.
        missingId: {
            id = R.id.rvAlsoBoughtProducts;
            RecyclerView rvAlsoBoughtProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvAlsoBoughtProducts == null) {
                break missingId;
            }
            id = R.id.rvRelatedProducts;
            RecyclerView rvRelatedProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvRelatedProducts == null) {
                break missingId;
            }
            id = R.id.viewAddToCart;
            // The generic lookup casts on assignment, so a view of another class under this id
            // throws ClassCastException instead of reaching the missing-id message.
            ProductDetailAddToCartViewGroup viewAddToCart = ViewBindings.findChildViewById(rootView, id);
            if (viewAddToCart == null) {
                break missingId;
            }
            id = R.id.viewError;
            View viewErrorView = ViewBindings.findChildViewById(rootView, id);
            if (viewErrorView == null) {
                break missingId;
            }
            ViewErrorBinding viewError = ViewErrorBinding.bind(viewErrorView);
            id = R.id.buttonGoHome;
            MaterialButton buttonGoHome = ViewBindings.findChildViewById(rootView, id);
            if (buttonGoHome == null) {
                break missingId;
            }
            id = R.id.flAddNoteRoot;
            FrameLayout flAddNoteRoot = ViewBindings.findChildViewById(rootView, id);
            if (flAddNoteRoot == null) {
                break missingId;
            }
            id = R.id.viewProductDetailExpandable;
            ProductDetailExpandableViewGroup viewProductDetailExpandable = ViewBindings.findChildViewById(rootView, id);
            if (viewProductDetailExpandable == null) {
                break missingId;
            }
            id = R.id.expandButton;
            MaterialButton expandButton = ViewBindings.findChildViewById(rootView, id);
            if (expandButton == null) {
                break missingId;
            }
            id = R.id.cartIcon;
            View cartIconView = ViewBindings.findChildViewById(rootView, id);
            if (cartIconView == null) {
                break missingId;
            }
            // Bound right after its lookup and before the header is searched for, so the include's
            // binding exists even when a later id is missing.
            CartCounterBinding cartIcon = CartCounterBinding.bind(cartIconView);
            id = R.id.viewProductDetailHeader;
            ProductDetailHeaderViewGroup viewProductDetailHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewProductDetailHeader == null) {
                break missingId;
            }
            id = R.id.clEditNoteForShopper;
            ConstraintLayout clEditNoteForShopper = ViewBindings.findChildViewById(rootView, id);
            if (clEditNoteForShopper == null) {
                break missingId;
            }
            id = R.id.tvNoteFroShopper;
            TextView tvNoteFroShopper = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteFroShopper == null) {
                break missingId;
            }
            id = R.id.llAddNoteForShopper;
            LinearLayout llAddNoteForShopper = ViewBindings.findChildViewById(rootView, id);
            if (llAddNoteForShopper == null) {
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
            // Reached only once all fifteen lookups succeeded. The root is cast to LinearLayout,
            // which fails with ClassCastException for any other root type.
            return new ActivityProductDetailsBinding((LinearLayout) rootView, rvAlsoBoughtProducts, rvRelatedProducts, viewAddToCart, viewError, buttonGoHome, flAddNoteRoot, viewProductDetailExpandable, expandButton, cartIcon, viewProductDetailHeader, clEditNoteForShopper, tvNoteFroShopper, llAddNoteForShopper, viewProgress, viewData);
        }
        // getResourceName turns the numeric id into its full resource name, so the message
        // identifies which child of the layout is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
