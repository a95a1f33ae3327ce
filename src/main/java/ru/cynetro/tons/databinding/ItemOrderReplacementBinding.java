/*
 * Gives typed access to the fourteen child views of the order-replacement row layout. The views
 * form two parallel groups, suffixed Product and Replacement, plus two MaterialButtons. The
 * inflate overloads inflate the layout and hand the root to bind. bind looks up every id in
 * declaration order and stops at the first that is absent, throwing with that id's resource name.
 * A returned binding therefore has every field set, and its root is the FrameLayout the cast
 * requires.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.tons.consumer.R;

/**
 * View binding for item_order_replacement.xml.
 */
public final class ItemOrderReplacementBinding implements ViewBinding {
    /**
     * Root view and result of getRoot; bind casts the given view to FrameLayout, so any other root
     * type fails there.
     */
    public final FrameLayout rootView;
    /**
     * Container for the Product-suffixed icon and text views; its children are also bound directly
     * as separate fields.
     */
    public final LinearLayout layoutProduct;
    public final AppCompatImageView imageViewIconProduct;
    public final TextView textViewNameProduct;
    public final TextView textViewAmountProduct;
    public final TextView textViewPricePerProduct;
    public final TextView textViewPriceProduct;
    /**
     * Container for the Replacement-suffixed views, mirroring layoutProduct field for field.
     */
    public final LinearLayout layoutReplacement;
    public final AppCompatImageView imageViewIconReplacement;
    public final TextView textViewNameReplacement;
    public final TextView textViewAmountReplacement;
    public final TextView textViewPricePerReplacement;
    public final TextView textViewPriceReplacement;
    /**
     * Both buttons are only held here; this class attaches no listeners, so any click handling is
     * set by whoever owns the binding.
     */
    public final MaterialButton buttonOtherOptions;
    public final MaterialButton buttonApprove;

    /**
     * Assigns the fifteen references as given with no null checks; callers that bypass bind take
     * on that guarantee themselves.
     */
    public ItemOrderReplacementBinding(FrameLayout rootView, LinearLayout layoutProduct, AppCompatImageView imageViewIconProduct, TextView textViewNameProduct, TextView textViewAmountProduct, TextView textViewPricePerProduct, TextView textViewPriceProduct, LinearLayout layoutReplacement, AppCompatImageView imageViewIconReplacement, TextView textViewNameReplacement, TextView textViewAmountReplacement, TextView textViewPricePerReplacement, TextView textViewPriceReplacement, MaterialButton buttonOtherOptions, MaterialButton buttonApprove) {
        this.rootView = rootView;
        this.layoutProduct = layoutProduct;
        this.imageViewIconProduct = imageViewIconProduct;
        this.textViewNameProduct = textViewNameProduct;
        this.textViewAmountProduct = textViewAmountProduct;
        this.textViewPricePerProduct = textViewPricePerProduct;
        this.textViewPriceProduct = textViewPriceProduct;
        this.layoutReplacement = layoutReplacement;
        this.imageViewIconReplacement = imageViewIconReplacement;
        this.textViewNameReplacement = textViewNameReplacement;
        this.textViewAmountReplacement = textViewAmountReplacement;
        this.textViewPricePerReplacement = textViewPricePerReplacement;
        this.textViewPriceReplacement = textViewPriceReplacement;
        this.buttonOtherOptions = buttonOtherOptions;
        this.buttonApprove = buttonApprove;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with a null parent and no attachment, so the root gets no layout
     * params from a container.
     */
    public static ItemOrderReplacementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, even when attachToParent is true; addView does it
     * afterwards, which needs a non-null parent. Passing parent to inflate still lets layout
     * params be generated for it.
     */
    public static ItemOrderReplacementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_replacement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOrderReplacementBinding bind(View rootView) {
        int id;
        // The labeled block turns every failed lookup into a jump to the shared error path.
        // Because id is assigned before each lookup, it always names the view that was not found.
        missingId: {
            id = R.id.layoutProduct;
            LinearLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
            if (layoutProduct == null) {
                break missingId;
            }
            id = R.id.imageViewIconProduct;
            AppCompatImageView imageViewIconProduct = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIconProduct == null) {
                break missingId;
            }
            id = R.id.textViewNameProduct;
            TextView textViewNameProduct = ViewBindings.findChildViewById(rootView, id);
            if (textViewNameProduct == null) {
                break missingId;
            }
            id = R.id.textViewAmountProduct;
            TextView textViewAmountProduct = ViewBindings.findChildViewById(rootView, id);
            if (textViewAmountProduct == null) {
                break missingId;
            }
            id = R.id.textViewPricePerProduct;
            TextView textViewPricePerProduct = ViewBindings.findChildViewById(rootView, id);
            if (textViewPricePerProduct == null) {
                break missingId;
            }
            id = R.id.textViewPriceProduct;
            TextView textViewPriceProduct = ViewBindings.findChildViewById(rootView, id);
            if (textViewPriceProduct == null) {
                break missingId;
            }
            // The second group starts here; a missing element here is reported only after all six
            // Product views were found.
            id = R.id.layoutReplacement;
            LinearLayout layoutReplacement = ViewBindings.findChildViewById(rootView, id);
            if (layoutReplacement == null) {
                break missingId;
            }
            id = R.id.imageViewIconReplacement;
            AppCompatImageView imageViewIconReplacement = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIconReplacement == null) {
                break missingId;
            }
            id = R.id.textViewNameReplacement;
            TextView textViewNameReplacement = ViewBindings.findChildViewById(rootView, id);
            if (textViewNameReplacement == null) {
                break missingId;
            }
            id = R.id.textViewAmountReplacement;
            TextView textViewAmountReplacement = ViewBindings.findChildViewById(rootView, id);
            if (textViewAmountReplacement == null) {
                break missingId;
            }
            id = R.id.textViewPricePerReplacement;
            TextView textViewPricePerReplacement = ViewBindings.findChildViewById(rootView, id);
            if (textViewPricePerReplacement == null) {
                break missingId;
            }
            id = R.id.textViewPriceReplacement;
            TextView textViewPriceReplacement = ViewBindings.findChildViewById(rootView, id);
            if (textViewPriceReplacement == null) {
                break missingId;
            }
            // The buttons are checked last, so if both they and an earlier view are missing, the
            // earlier id is the one reported.
            id = R.id.buttonOtherOptions;
            MaterialButton buttonOtherOptions = ViewBindings.findChildViewById(rootView, id);
            if (buttonOtherOptions == null) {
                break missingId;
            }
            id = R.id.buttonApprove;
            MaterialButton buttonApprove = ViewBindings.findChildViewById(rootView, id);
            if (buttonApprove == null) {
                break missingId;
            }
            // Reached only when all fourteen lookups succeeded; the FrameLayout cast throws
            // ClassCastException for another root type.
            return new ItemOrderReplacementBinding((FrameLayout) rootView, layoutProduct, imageViewIconProduct, textViewNameProduct, textViewAmountProduct, textViewPricePerProduct, textViewPriceProduct, layoutReplacement, imageViewIconReplacement, textViewNameReplacement, textViewAmountReplacement, textViewPricePerReplacement, textViewPriceReplacement, buttonOtherOptions, buttonApprove);
        }
        // The message carries the package:type/entry name of the first missing id, e.g. the name
        // for R.id.buttonApprove when only that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
