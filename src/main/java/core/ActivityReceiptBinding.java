/*
 * Inflates activity_receipt and binds its LinearLayout root to 24 children found by id. Three of
 * them (appBar, viewError, viewProgress) are wrapped in their own nested bindings; the rest are
 * stored as plain views or TextViews. Both inflate overloads hand the new root to bind, which
 * resolves every child in a fixed order before the constructor runs. A binding therefore exists
 * only when every listed id was found; otherwise bind throws a NullPointerException that names the
 * first id it could not find.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.AppBarBinding;
import app.core.ViewProgressBinding;
import app.core.ViewErrorBinding;
import com.tons.consumer.R;

/**
 * View binding for activity_receipt.xml.
 */
public final class ActivityReceiptBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Reached through this nested binding, the included layouts' own views are read as appBar's
     * fields rather than being looked up here.
     */
    public final AppBarBinding appBar;
    public final ViewErrorBinding viewError;
    public final ViewProgressBinding viewProgress;
    /**
     * Stored as a plain View, so the layout may use any view type under the viewData id.
     */
    public final View viewData;
    public final LinearLayout layoutContainerOrderDetails;
    public final LinearLayout layoutContainerCharges;
    public final TextView textViewOrderStatusInfo;
    public final TextView textViewOrderDetailsTitle;
    public final TextView textViewCharges;
    public final TextView tvDeliveryFeeLabel;
    public final TextView tvDeliveryFee;
    public final TextView tvServiceChargeLabel;
    public final TextView tvServiceCharge;
    public final TextView textViewSubtotalTitle;
    public final TextView textViewSubtotal;
    public final TextView textViewSavings;
    public final TextView textViewTotal;
    /**
     * These two are separate ids from layoutContainerOrderDetails and layoutContainerCharges
     * above; bind requires all four.
     */
    public final LinearLayout orderDetailsContainer;
    public final LinearLayout chargesContainer;
    public final TextView textViewStatusInfo;
    /**
     * Like tvSubtotal, tvSavings and tvTotal below, this is a distinct id from its similarly named
     * field above, and each is looked up and required on its own.
     */
    public final TextView tvServiceChargeKD;
    public final TextView tvSubtotal;
    public final TextView tvSavings;
    public final TextView tvTotal;

    /**
     * Does no checking of its own and stores each argument as given; bind is what ensures that
     * none is null. Many parameters share the type TextView, so swapping two arguments still
     * compiles but silently wires the wrong view.
     */
    public ActivityReceiptBinding(LinearLayout rootView, AppBarBinding appBar, ViewErrorBinding viewError, ViewProgressBinding viewProgress, View viewData, LinearLayout layoutContainerOrderDetails, LinearLayout layoutContainerCharges, TextView textViewOrderStatusInfo, TextView textViewOrderDetailsTitle, TextView textViewCharges, TextView tvDeliveryFeeLabel, TextView tvDeliveryFee, TextView tvServiceChargeLabel, TextView tvServiceCharge, TextView textViewSubtotalTitle, TextView textViewSubtotal, TextView textViewSavings, TextView textViewTotal, LinearLayout orderDetailsContainer, LinearLayout chargesContainer, TextView textViewStatusInfo, TextView tvServiceChargeKD, TextView tvSubtotal, TextView tvSavings, TextView tvTotal) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.viewError = viewError;
        this.viewProgress = viewProgress;
        this.viewData = viewData;
        this.layoutContainerOrderDetails = layoutContainerOrderDetails;
        this.layoutContainerCharges = layoutContainerCharges;
        this.textViewOrderStatusInfo = textViewOrderStatusInfo;
        this.textViewOrderDetailsTitle = textViewOrderDetailsTitle;
        this.textViewCharges = textViewCharges;
        this.tvDeliveryFeeLabel = tvDeliveryFeeLabel;
        this.tvDeliveryFee = tvDeliveryFee;
        this.tvServiceChargeLabel = tvServiceChargeLabel;
        this.tvServiceCharge = tvServiceCharge;
        this.textViewSubtotalTitle = textViewSubtotalTitle;
        this.textViewSubtotal = textViewSubtotal;
        this.textViewSavings = textViewSavings;
        this.textViewTotal = textViewTotal;
        this.orderDetailsContainer = orderDetailsContainer;
        this.chargesContainer = chargesContainer;
        this.textViewStatusInfo = textViewStatusInfo;
        this.tvServiceChargeKD = tvServiceChargeKD;
        this.tvSubtotal = tvSubtotal;
        this.tvSavings = tvSavings;
        this.tvTotal = tvTotal;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout parameters from a container and is never
     * attached.
     */
    public static ActivityReceiptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached, so a non-null parent only supplies the root's
     * layout parameters. addView then attaches the root when asked, so attachToParent set to true
     * needs a non-null parent.
     */
    public static ActivityReceiptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_receipt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the 24 children in the order of the field list. The views under appBar, viewError
     * and viewProgress are wrapped in nested bindings as soon as each is found. Binding stops at
     * the first lookup that returns null.
     */
    public static ActivityReceiptBinding bind(View rootView) {
        int id;
        // Before each search, id is set to the id about to be looked up. A break from any null
        // check leaves id naming exactly that view, so the code after the block can build the
        // message without knowing which step failed.
        missingId: {
            id = R.id.appBar;
            View appBarView = ViewBindings.findChildViewById(rootView, id);
            if (appBarView == null) {
                break missingId;
            }
            // Wrapping happens immediately after this lookup, ahead of the viewError lookup, so a
            // failure inside AppBarBinding surfaces before any later id here is checked.
            AppBarBinding appBar = AppBarBinding.bind(appBarView);
            id = R.id.viewError;
            View viewErrorView = ViewBindings.findChildViewById(rootView, id);
            if (viewErrorView == null) {
                break missingId;
            }
            ViewErrorBinding viewError = ViewErrorBinding.bind(viewErrorView);
            id = R.id.viewProgress;
            View viewProgressView = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressView == null) {
                break missingId;
            }
            ViewProgressBinding viewProgress = ViewProgressBinding.bind(viewProgressView);
            id = R.id.viewData;
            // Looked up as a plain View, so no cast is applied to this child.
            View viewData = ViewBindings.findChildViewById(rootView, id);
            if (viewData == null) {
                break missingId;
            }
            id = R.id.layoutContainerOrderDetails;
            LinearLayout layoutContainerOrderDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainerOrderDetails == null) {
                break missingId;
            }
            id = R.id.layoutContainerCharges;
            LinearLayout layoutContainerCharges = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainerCharges == null) {
                break missingId;
            }
            id = R.id.textViewOrderStatusInfo;
            TextView textViewOrderStatusInfo = ViewBindings.findChildViewById(rootView, id);
            if (textViewOrderStatusInfo == null) {
                break missingId;
            }
            id = R.id.textViewOrderDetailsTitle;
            TextView textViewOrderDetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewOrderDetailsTitle == null) {
                break missingId;
            }
            id = R.id.textViewCharges;
            TextView textViewCharges = ViewBindings.findChildViewById(rootView, id);
            if (textViewCharges == null) {
                break missingId;
            }
            // Label and value for the delivery fee, and for the service charge below, are separate
            // required ids; a layout that drops either the label or the value fails binding.
            id = R.id.tvDeliveryFeeLabel;
            TextView tvDeliveryFeeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryFeeLabel == null) {
                break missingId;
            }
            id = R.id.tvDeliveryFee;
            TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryFee == null) {
                break missingId;
            }
            id = R.id.tvServiceChargeLabel;
            TextView tvServiceChargeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceChargeLabel == null) {
                break missingId;
            }
            id = R.id.tvServiceCharge;
            TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceCharge == null) {
                break missingId;
            }
            id = R.id.textViewSubtotalTitle;
            TextView textViewSubtotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubtotalTitle == null) {
                break missingId;
            }
            id = R.id.textViewSubtotal;
            TextView textViewSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubtotal == null) {
                break missingId;
            }
            id = R.id.textViewSavings;
            TextView textViewSavings = ViewBindings.findChildViewById(rootView, id);
            if (textViewSavings == null) {
                break missingId;
            }
            id = R.id.textViewTotal;
            TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotal == null) {
                break missingId;
            }
            // The second pair of containers is checked only after every TextView above has been
            // found, so a missing container is reported only when all earlier ids are present.
            id = R.id.orderDetailsContainer;
            LinearLayout orderDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsContainer == null) {
                break missingId;
            }
            id = R.id.chargesContainer;
            LinearLayout chargesContainer = ViewBindings.findChildViewById(rootView, id);
            if (chargesContainer == null) {
                break missingId;
            }
            id = R.id.textViewStatusInfo;
            TextView textViewStatusInfo = ViewBindings.findChildViewById(rootView, id);
            if (textViewStatusInfo == null) {
                break missingId;
            }
            id = R.id.tvServiceChargeKD;
            TextView tvServiceChargeKD = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceChargeKD == null) {
                break missingId;
            }
            id = R.id.tvSubtotal;
            TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtotal == null) {
                break missingId;
            }
            id = R.id.tvSavings;
            TextView tvSavings = ViewBindings.findChildViewById(rootView, id);
            if (tvSavings == null) {
                break missingId;
            }
            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }
            // The arguments follow the constructor's parameter order exactly, which is also the
            // field order.
            return new ActivityReceiptBinding((LinearLayout) rootView, appBar, viewError, viewProgress, viewData, layoutContainerOrderDetails, layoutContainerCharges, textViewOrderStatusInfo, textViewOrderDetailsTitle, textViewCharges, tvDeliveryFeeLabel, tvDeliveryFee, tvServiceChargeLabel, tvServiceCharge, textViewSubtotalTitle, textViewSubtotal, textViewSavings, textViewTotal, orderDetailsContainer, chargesContainer, textViewStatusInfo, tvServiceChargeKD, tvSubtotal, tvSavings, tvTotal);
        }
        // Worked example: if tvSavings is absent, the 22 earlier lookups succeed and id holds
        // R.id.tvSavings at the break. The exception text is then "Missing required view with ID:
        // " followed by that id's full resource name, and tvTotal is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
