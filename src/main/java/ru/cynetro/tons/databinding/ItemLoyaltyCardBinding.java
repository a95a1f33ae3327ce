/*
 * Binds the item_loyalty_card layout, whose FrameLayout root holds a card background frame, four
 * image views, a LinearLayout, a SwipeLayout and two text views. inflate builds the tree and
 * passes it to bind. bind looks up all nine children by id in a fixed order and calls the
 * constructor only when every one is found. The first absent view ends binding with an exception
 * naming its id, so later views are never looked up.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

import ru.cynetro.tons.utils.SwipeLayout;

/**
 * View binding for item_loyalty_card.xml.
 */
public final class ItemLoyaltyCardBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout flLoyaltyCardBg;
    public final ImageView ivEditCard;
    public final ImageView ivLoyaltyCardSelected;
    public final ImageView ivRemoveCard;
    public final ImageView ivStoreIcon;
    public final LinearLayout llDraggedItem;
    /**
     * SwipeLayout is a class of this app in ru.cynetro.tons.utils; the view found under
     * R.id.swipeLayout must be of that type, or the assignment from the generic lookup fails with
     * ClassCastException.
     */
    public final SwipeLayout swipeLayout;
    public final TextView tvLoyaltyCardNumber;
    public final TextView tvLoyaltyCardStoreName;

    /**
     * Stores the ten references exactly as given, without checks; bind is the path that guarantees
     * none of them is null.
     */
    public ItemLoyaltyCardBinding(FrameLayout rootView, FrameLayout flLoyaltyCardBg, ImageView ivEditCard,
            ImageView ivLoyaltyCardSelected, ImageView ivRemoveCard, ImageView ivStoreIcon, LinearLayout llDraggedItem,
            SwipeLayout swipeLayout, TextView tvLoyaltyCardNumber, TextView tvLoyaltyCardStoreName) {
        this.rootView = rootView;
        this.flLoyaltyCardBg = flLoyaltyCardBg;
        this.ivEditCard = ivEditCard;
        this.ivLoyaltyCardSelected = ivLoyaltyCardSelected;
        this.ivRemoveCard = ivRemoveCard;
        this.ivStoreIcon = ivStoreIcon;
        this.llDraggedItem = llDraggedItem;
        this.swipeLayout = swipeLayout;
        this.tvLoyaltyCardNumber = tvLoyaltyCardNumber;
        this.tvLoyaltyCardStoreName = tvLoyaltyCardStoreName;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemLoyaltyCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then attaches with addView only when asked. The parent is used by the
     * inflater only for layout parameters, and it must be non-null if attachToParent is true.
     */
    public static ItemLoyaltyCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_loyalty_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before its lookup, so after a break id holds the failing view's id. Order
     * matters for the message: with both ivRemoveCard and tvLoyaltyCardNumber absent, the
     * exception names ivRemoveCard, because it is checked fourth and the number text view eighth.
     */
    public static ItemLoyaltyCardBinding bind(View rootView) {
        int id;
        missingId: {
            // The background frame is checked first, so an empty or unrelated root reports
            // R.id.flLoyaltyCardBg.
            id = R.id.flLoyaltyCardBg;
            FrameLayout flLoyaltyCardBg = ViewBindings.findChildViewById(rootView, id);
            if (flLoyaltyCardBg == null) break missingId;
            id = R.id.ivEditCard;
            ImageView ivEditCard = ViewBindings.findChildViewById(rootView, id);
            if (ivEditCard == null) break missingId;
            id = R.id.ivLoyaltyCardSelected;
            ImageView ivLoyaltyCardSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivLoyaltyCardSelected == null) break missingId;
            id = R.id.ivRemoveCard;
            ImageView ivRemoveCard = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoveCard == null) break missingId;
            id = R.id.ivStoreIcon;
            ImageView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivStoreIcon == null) break missingId;
            id = R.id.llDraggedItem;
            LinearLayout llDraggedItem = ViewBindings.findChildViewById(rootView, id);
            if (llDraggedItem == null) break missingId;
            id = R.id.swipeLayout;
            SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) break missingId;
            id = R.id.tvLoyaltyCardNumber;
            TextView tvLoyaltyCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvLoyaltyCardNumber == null) break missingId;
            id = R.id.tvLoyaltyCardStoreName;
            TextView tvLoyaltyCardStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvLoyaltyCardStoreName == null) break missingId;
            // Reached only after all nine lookups returned non-null views; the root itself is then
            // cast to FrameLayout, which throws ClassCastException for any other root type.
            return new ItemLoyaltyCardBinding((FrameLayout) rootView, flLoyaltyCardBg, ivEditCard, ivLoyaltyCardSelected,
                    ivRemoveCard, ivStoreIcon, llDraggedItem, swipeLayout, tvLoyaltyCardNumber, tvLoyaltyCardStoreName);
        }
        // Resolves the last id tried into its full resource name, so the message pinpoints which
        // of the nine views the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
