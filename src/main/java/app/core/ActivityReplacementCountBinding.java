/*
 * Inflates the replacement count layout and binds its toolbar, data container, replace-product
 * panel, add-to-cart view, and error and progress states. bind checks those six ids in order and
 * reports the first missing one by resource name. The toolbar, panel, error and progress views are
 * then wrapped in their own bindings. The constructor also fetches five product views by plain
 * findViewById on the root and exposes two aliases, so the same objects are reachable under two
 * names each.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

import ru.cynetro.tons.ui.views.ViewAddToCart;

/**
 * View binding for activity_replacement_count.xml.
 */
public final class ActivityReplacementCountBinding implements ViewBinding {
    /**
     * Cast from the inflated root in bind; the layout's top element must be a LinearLayout.
     */
    public final LinearLayout rootView;
    public final AppBarBinding layoutToolbar;
    public final LinearLayout viewData;
    public final ViewReplaceProductBinding viewReplaceProduct;
    public final ViewAddToCart viewAddToCart;
    public final ErrorViewBinding viewError;
    public final ProgressViewBinding viewProgress;
    /** The line's own product, above its replacement. */
    public final ImageView imageViewIconProduct;
    public final TextView textViewProductName;
    public final TextView textViewPricePerOne;
    public final TextView textViewAmountProduct;
    public final TextView textViewTotalPrice;
    /** The add-to-cart view and the replacement's summary under the names its handlers use. */
    public final ViewAddToCart addToCart;
    public final ViewReplaceSummaryBinding priceLayout;

    public ActivityReplacementCountBinding(LinearLayout rootView, AppBarBinding layoutToolbar, LinearLayout viewData, ViewReplaceProductBinding viewReplaceProduct, ViewAddToCart viewAddToCart, ErrorViewBinding viewError, ProgressViewBinding viewProgress) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.viewData = viewData;
        this.viewReplaceProduct = viewReplaceProduct;
        this.viewAddToCart = viewAddToCart;
        this.viewError = viewError;
        this.viewProgress = viewProgress;
        // These five lookups sit outside bind's checked block: findViewById returns null for an id
        // not in the tree, and that null is stored without an exception.
        this.imageViewIconProduct = rootView.findViewById(R.id.imageViewIconProduct);
        this.textViewProductName = rootView.findViewById(R.id.textViewProductName);
        this.textViewPricePerOne = rootView.findViewById(R.id.textViewPricePerOne);
        this.textViewAmountProduct = rootView.findViewById(R.id.textViewAmountProduct);
        this.textViewTotalPrice = rootView.findViewById(R.id.textViewTotalPrice);
        // Same reference as viewAddToCart; state set through either field is visible through the
        // other.
        this.addToCart = viewAddToCart;
        // Reads a field of the already-bound nested binding, so viewReplaceProduct must not be
        // null when the constructor is called directly.
        this.priceLayout = viewReplaceProduct.layoutCartSummary;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityReplacementCountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityReplacementCountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root only on request; the one-argument overload passes
        // null and false, so addView is not reached with a null parent.
        View root = inflater.inflate(R.layout.activity_replacement_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityReplacementCountBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so on a break it names the missing view. For example, if
        // viewAddToCart is absent, the first three lookups pass and the message names
        // R.id.viewAddToCart.
        missingId: {
            id = R.id.layoutToolbar;
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            id = R.id.viewData;
            LinearLayout viewData = ViewBindings.findChildViewById(rootView, id);
            if (viewData == null) {
                break missingId;
            }
            id = R.id.viewReplaceProduct;
            // Kept as a plain View until the constructor call, where
            // ViewReplaceProductBinding.bind resolves its children after all six checks pass.
            View viewReplaceProduct = ViewBindings.findChildViewById(rootView, id);
            if (viewReplaceProduct == null) {
                break missingId;
            }
            id = R.id.viewAddToCart;
            // The generic lookup casts to ViewAddToCart at assignment; a view of another type here
            // throws ClassCastException, not the missing-view message.
            ViewAddToCart viewAddToCart = ViewBindings.findChildViewById(rootView, id);
            if (viewAddToCart == null) {
                break missingId;
            }
            id = R.id.viewError;
            View viewError = ViewBindings.findChildViewById(rootView, id);
            if (viewError == null) {
                break missingId;
            }
            id = R.id.viewProgress;
            View viewProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewProgress == null) {
                break missingId;
            }
            // The nested binds run in argument order after every lookup succeeded; the constructor
            // then reads viewReplaceProduct.layoutCartSummary and runs its five unchecked
            // findViewById calls.
            return new ActivityReplacementCountBinding((LinearLayout) rootView, AppBarBinding.bind(layoutToolbar), viewData, ViewReplaceProductBinding.bind(viewReplaceProduct), viewAddToCart, ErrorViewBinding.bind(viewError), ProgressViewBinding.bind(viewProgress));
        }
        // Reached only by a break; getResourceName turns the int id into a readable
        // package:type/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
