/*
 * Inflates order_detail and binds its FrameLayout root to 41 children found by id. Four children
 * are wrapped in nested bindings: appBar, viewError, viewProgress and deliveryInfo, and the last
 * is a DeliveryInfoBinding built here by its own bind. Both inflate overloads hand the new root to
 * bind. bind resolves each child in a fixed order and builds the binding only when all are found;
 * otherwise it throws a NullPointerException that names the first missing id. Screens read views
 * only through these final fields, so adding or renaming an id means changing the field, the
 * constructor and bind together.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.AppBarBinding;
import ru.cynetro.tons.ui.views.ViewOrderStatus;
import app.core.ViewErrorBinding;
import app.core.ViewProgressBinding;
import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for order_detail.xml.
 */
public final class OrderDetailBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Looked up under this layout's own root, independently of InstructionsBinding, which binds an
     * id of the same name in its own layout.
     */
    public final EditText editTextInstruction;
    public final AppBarBinding appBar;
    public final ViewErrorBinding viewError;
    /**
     * Stored as a plain View, like viewData, loyaltyCardDivider, promoLayout and adjustmentsFrame,
     * so any view type is accepted under these ids.
     */
    public final View viewDeliveryMapCover;
    public final MaterialButton buttonRateOrder;
    public final ViewProgressBinding viewProgress;
    public final View viewData;
    public final TextView textViewAddress;
    public final MaterialButton buttonCancelOrder;
    public final MaterialButton buttonReorder;
    public final MaterialButton buttonAddAllItems;
    public final MaterialButton buttonChangeLog;
    public final MaterialButton buttonReceipt;
    public final MaterialButton buttonAddItems;
    public final MaterialButton buttonViewMore;
    public final MaterialButton buttonOpenRate;
    public final LinearLayout layoutItems;
    public final LinearLayout layoutDeliveryAddress;
    public final RecyclerView recyclerViewPreviews;
    /**
     * The field name matches R.id.swipeRefeshLayout as spelled, and bind looks the view up by that
     * id.
     */
    public final SwipeRefreshLayout swipeRefeshLayout;
    public final NestedScrollView scrollView;
    /**
     * Holds the store, delivery date and delivery fee views of the included layout, reached as
     * deliveryInfo.storeText and so on.
     */
    public final DeliveryInfoBinding deliveryInfo;
    public final TextView loyaltyCardLabel;
    public final TextView loyaltyCardNumber;
    public final View loyaltyCardDivider;
    public final TextView phoneText;
    public final TextView paymentText;
    public final View promoLayout;
    public final View adjustmentsFrame;
    public final TextView adjustmentsAmount;
    public final TextView adjustmentsList;
    public final TextView itemsCount;
    public final TextView storeNameText;
    public final TextView totalText;
    public final TextView subtotalText;
    public final TextView serviceChargeText;
    /**
     * Looked up from the outer root, whose tree includes the deliveryInfo layout that binds an id
     * of the same name. Which view this field receives therefore depends on the layout structure.
     */
    public final TextView deliveryFeeText;
    public final TextView discountText;
    public final TextView couponText;
    public final TextView tipText;
    /**
     * Looked up with the ViewOrderStatus type, so the view under this id must be that custom view.
     */
    public final ViewOrderStatus viewOrderStatus;

    /**
     * Stores each argument as given without any checks; bind is what guarantees that none is null.
     * Many parameters share the types TextView and MaterialButton, so swapping two arguments
     * compiles but wires the wrong view.
     */
    public OrderDetailBinding(FrameLayout rootView, EditText editTextInstruction, AppBarBinding appBar, ViewErrorBinding viewError, View viewDeliveryMapCover, MaterialButton buttonRateOrder, ViewProgressBinding viewProgress, View viewData, TextView textViewAddress, MaterialButton buttonCancelOrder, MaterialButton buttonReorder, MaterialButton buttonAddAllItems, MaterialButton buttonChangeLog, MaterialButton buttonReceipt, MaterialButton buttonAddItems, MaterialButton buttonViewMore, MaterialButton buttonOpenRate, LinearLayout layoutItems, LinearLayout layoutDeliveryAddress, RecyclerView recyclerViewPreviews, SwipeRefreshLayout swipeRefeshLayout, NestedScrollView scrollView, DeliveryInfoBinding deliveryInfo, TextView loyaltyCardLabel, TextView loyaltyCardNumber, View loyaltyCardDivider, TextView phoneText, TextView paymentText, View promoLayout, View adjustmentsFrame, TextView adjustmentsAmount, TextView adjustmentsList, TextView itemsCount, TextView storeNameText, TextView totalText, TextView subtotalText, TextView serviceChargeText, TextView deliveryFeeText, TextView discountText, TextView couponText, TextView tipText, ViewOrderStatus viewOrderStatus) {
        this.rootView = rootView;
        this.editTextInstruction = editTextInstruction;
        this.appBar = appBar;
        this.viewError = viewError;
        this.viewDeliveryMapCover = viewDeliveryMapCover;
        this.buttonRateOrder = buttonRateOrder;
        this.viewProgress = viewProgress;
        this.viewData = viewData;
        this.textViewAddress = textViewAddress;
        this.buttonCancelOrder = buttonCancelOrder;
        this.buttonReorder = buttonReorder;
        this.buttonAddAllItems = buttonAddAllItems;
        this.buttonChangeLog = buttonChangeLog;
        this.buttonReceipt = buttonReceipt;
        this.buttonAddItems = buttonAddItems;
        this.buttonViewMore = buttonViewMore;
        this.buttonOpenRate = buttonOpenRate;
        this.layoutItems = layoutItems;
        this.layoutDeliveryAddress = layoutDeliveryAddress;
        this.recyclerViewPreviews = recyclerViewPreviews;
        this.swipeRefeshLayout = swipeRefeshLayout;
        this.scrollView = scrollView;
        this.deliveryInfo = deliveryInfo;
        this.loyaltyCardLabel = loyaltyCardLabel;
        this.loyaltyCardNumber = loyaltyCardNumber;
        this.loyaltyCardDivider = loyaltyCardDivider;
        this.phoneText = phoneText;
        this.paymentText = paymentText;
        this.promoLayout = promoLayout;
        this.adjustmentsFrame = adjustmentsFrame;
        this.adjustmentsAmount = adjustmentsAmount;
        this.adjustmentsList = adjustmentsList;
        this.itemsCount = itemsCount;
        this.storeNameText = storeNameText;
        this.totalText = totalText;
        this.subtotalText = subtotalText;
        this.serviceChargeText = serviceChargeText;
        this.deliveryFeeText = deliveryFeeText;
        this.discountText = discountText;
        this.couponText = couponText;
        this.tipText = tipText;
        this.viewOrderStatus = viewOrderStatus;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout parameters from a container and is never
     * attached.
     */
    public static OrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached, so a non-null parent only lends its layout
     * parameters. addView attaches the root afterwards when asked, which means attachToParent set
     * to true requires a non-null parent.
     */
    public static OrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the children in the order of the field list, starting with editTextInstruction, and
     * wraps each included layout as soon as its view is found. Binding stops at the first lookup
     * that returns null, so only that id is reported even when several are missing.
     */
    public static OrderDetailBinding bind(View rootView) {
        int id;
        // Before each search, id is set to the id about to be looked up. A break from any null
        // check leaves id holding the missing view's id for the message below.
        missingId: {
            id = R.id.editTextInstruction;
            EditText editTextInstruction = ViewBindings.findChildViewById(rootView, id);
            if (editTextInstruction == null) {
                break missingId;
            }
            id = R.id.appBar;
            View appBarView = ViewBindings.findChildViewById(rootView, id);
            if (appBarView == null) {
                break missingId;
            }
            // Wrapped before the viewError lookup, so any failure inside AppBarBinding surfaces
            // ahead of every later id in this method.
            AppBarBinding appBar = AppBarBinding.bind(appBarView);
            id = R.id.viewError;
            View viewErrorView = ViewBindings.findChildViewById(rootView, id);
            if (viewErrorView == null) {
                break missingId;
            }
            ViewErrorBinding viewError = ViewErrorBinding.bind(viewErrorView);
            id = R.id.viewDeliveryMapCover;
            View viewDeliveryMapCover = ViewBindings.findChildViewById(rootView, id);
            if (viewDeliveryMapCover == null) {
                break missingId;
            }
            id = R.id.buttonRateOrder;
            MaterialButton buttonRateOrder = ViewBindings.findChildViewById(rootView, id);
            if (buttonRateOrder == null) {
                break missingId;
            }
            id = R.id.viewProgress;
            View viewProgressView = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressView == null) {
                break missingId;
            }
            // viewProgress is resolved after buttonRateOrder and before viewData, following the
            // field order rather than the order the views appear on screen.
            ViewProgressBinding viewProgress = ViewProgressBinding.bind(viewProgressView);
            id = R.id.viewData;
            View viewData = ViewBindings.findChildViewById(rootView, id);
            if (viewData == null) {
                break missingId;
            }
            id = R.id.textViewAddress;
            TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddress == null) {
                break missingId;
            }
            id = R.id.buttonCancelOrder;
            MaterialButton buttonCancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancelOrder == null) {
                break missingId;
            }
            id = R.id.buttonReorder;
            MaterialButton buttonReorder = ViewBindings.findChildViewById(rootView, id);
            if (buttonReorder == null) {
                break missingId;
            }
            id = R.id.buttonAddAllItems;
            MaterialButton buttonAddAllItems = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddAllItems == null) {
                break missingId;
            }
            id = R.id.buttonChangeLog;
            MaterialButton buttonChangeLog = ViewBindings.findChildViewById(rootView, id);
            if (buttonChangeLog == null) {
                break missingId;
            }
            id = R.id.buttonReceipt;
            MaterialButton buttonReceipt = ViewBindings.findChildViewById(rootView, id);
            if (buttonReceipt == null) {
                break missingId;
            }
            id = R.id.buttonAddItems;
            MaterialButton buttonAddItems = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddItems == null) {
                break missingId;
            }
            id = R.id.buttonViewMore;
            MaterialButton buttonViewMore = ViewBindings.findChildViewById(rootView, id);
            if (buttonViewMore == null) {
                break missingId;
            }
            id = R.id.buttonOpenRate;
            MaterialButton buttonOpenRate = ViewBindings.findChildViewById(rootView, id);
            if (buttonOpenRate == null) {
                break missingId;
            }
            id = R.id.layoutItems;
            LinearLayout layoutItems = ViewBindings.findChildViewById(rootView, id);
            if (layoutItems == null) {
                break missingId;
            }
            id = R.id.layoutDeliveryAddress;
            LinearLayout layoutDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeliveryAddress == null) {
                break missingId;
            }
            id = R.id.recyclerViewPreviews;
            // The RecyclerView is only found here; the adapter and layout manager are not set by
            // this binding.
            RecyclerView recyclerViewPreviews = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPreviews == null) {
                break missingId;
            }
            id = R.id.swipeRefeshLayout;
            SwipeRefreshLayout swipeRefeshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefeshLayout == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.deliveryInfo;
            View deliveryInfoView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryInfoView == null) {
                break missingId;
            }
            // DeliveryInfoBinding.bind runs its own three lookups under deliveryInfoView. If one
            // of them fails, its exception names storeText, deliveryDateText or deliveryFeeText
            // rather than deliveryInfo, and no outer lookup after this point runs.
            DeliveryInfoBinding deliveryInfo = DeliveryInfoBinding.bind(deliveryInfoView);
            id = R.id.loyaltyCardLabel;
            TextView loyaltyCardLabel = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyCardLabel == null) {
                break missingId;
            }
            id = R.id.loyaltyCardNumber;
            TextView loyaltyCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyCardNumber == null) {
                break missingId;
            }
            id = R.id.loyaltyCardDivider;
            View loyaltyCardDivider = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyCardDivider == null) {
                break missingId;
            }
            id = R.id.phoneText;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }
            id = R.id.paymentText;
            TextView paymentText = ViewBindings.findChildViewById(rootView, id);
            if (paymentText == null) {
                break missingId;
            }
            id = R.id.promoLayout;
            View promoLayout = ViewBindings.findChildViewById(rootView, id);
            if (promoLayout == null) {
                break missingId;
            }
            id = R.id.adjustmentsFrame;
            // The adjustments frame, amount and list are three separate required ids, so a layout
            // variant without adjustments must still contain all three.
            View adjustmentsFrame = ViewBindings.findChildViewById(rootView, id);
            if (adjustmentsFrame == null) {
                break missingId;
            }
            id = R.id.adjustmentsAmount;
            TextView adjustmentsAmount = ViewBindings.findChildViewById(rootView, id);
            if (adjustmentsAmount == null) {
                break missingId;
            }
            id = R.id.adjustmentsList;
            TextView adjustmentsList = ViewBindings.findChildViewById(rootView, id);
            if (adjustmentsList == null) {
                break missingId;
            }
            id = R.id.itemsCount;
            TextView itemsCount = ViewBindings.findChildViewById(rootView, id);
            if (itemsCount == null) {
                break missingId;
            }
            id = R.id.storeNameText;
            TextView storeNameText = ViewBindings.findChildViewById(rootView, id);
            if (storeNameText == null) {
                break missingId;
            }
            id = R.id.totalText;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }
            id = R.id.subtotalText;
            TextView subtotalText = ViewBindings.findChildViewById(rootView, id);
            if (subtotalText == null) {
                break missingId;
            }
            id = R.id.serviceChargeText;
            TextView serviceChargeText = ViewBindings.findChildViewById(rootView, id);
            if (serviceChargeText == null) {
                break missingId;
            }
            // This search covers the whole tree under the outer root, including the deliveryInfo
            // layout that DeliveryInfoBinding already searched for an id of the same name.
            // Changing either layout can change which view this lookup returns first.
            id = R.id.deliveryFeeText;
            TextView deliveryFeeText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFeeText == null) {
                break missingId;
            }
            id = R.id.discountText;
            TextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }
            id = R.id.couponText;
            TextView couponText = ViewBindings.findChildViewById(rootView, id);
            if (couponText == null) {
                break missingId;
            }
            id = R.id.tipText;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }
            id = R.id.viewOrderStatus;
            // This is the last lookup, so a missing viewOrderStatus is reported only when all 40
            // earlier ids were found.
            ViewOrderStatus viewOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderStatus == null) {
                break missingId;
            }
            // The arguments follow the constructor's parameter order exactly, which is also the
            // field order.
            return new OrderDetailBinding((FrameLayout) rootView, editTextInstruction, appBar, viewError, viewDeliveryMapCover, buttonRateOrder, viewProgress, viewData, textViewAddress, buttonCancelOrder, buttonReorder, buttonAddAllItems, buttonChangeLog, buttonReceipt, buttonAddItems, buttonViewMore, buttonOpenRate, layoutItems, layoutDeliveryAddress, recyclerViewPreviews, swipeRefeshLayout, scrollView, deliveryInfo, loyaltyCardLabel, loyaltyCardNumber, loyaltyCardDivider, phoneText, paymentText, promoLayout, adjustmentsFrame, adjustmentsAmount, adjustmentsList, itemsCount, storeNameText, totalText, subtotalText, serviceChargeText, deliveryFeeText, discountText, couponText, tipText, viewOrderStatus);
        }
        // Worked example: if tipText is absent, every earlier lookup succeeds and id holds
        // R.id.tipText at the break. The exception text is "Missing required view with ID: "
        // followed by tipText's full resource name, and viewOrderStatus is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
