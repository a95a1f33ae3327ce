/*
 * Ties the payment screen's FrameLayout root to its views: the credit controls, the totals, the
 * payment and refund radio groups, the confirm button, the save-card box, and three nested
 * bindings for the app bar, progress and error views. bind looks every child up by id in a fixed
 * order and builds the nested bindings from the views it finds; inflate creates the layout and
 * passes its root to bind. Two fields are second names for views already held, so both names reach
 * the same object.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.tons.consumer.R;

/**
 * View binding for checkout_payments.xml.
 */
public final class CheckoutPaymentsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final CheckBox cbUseTonsCredits;
    public final EditText etCreditAmount;
    /**
     * Nested binding, built by AppBarBinding.bind from the view found under R.id.appBarLayout.
     */
    public final AppBarBinding appBarLayout;
    public final TextView tvUseCreditsLabel;
    public final LinearLayout llUseCredits;
    public final LinearLayout llCreditsTotalData;
    public final TextInputLayout tilCreditAmount;
    public final TextView tvCurrentTotal;
    public final TextView tvFinalTotal;
    public final RadioGroup radioGroupPaymentOptions;
    public final MaterialButton btnConfirm;
    public final RadioButton refundSettingTonsCredit;
    public final TextView refundLabel;
    public final RadioGroup radioGroupRefundSetting;
    /**
     * Held as a plain View; nothing about its type is checked.
     */
    public final View viewRefundSettingDivider;
    /**
     * viewProgress and viewError are nested bindings built from the views found under those ids,
     * while viewData between them stays a plain View.
     */
    public final ViewProgressBinding viewProgress;
    public final View viewData;
    public final ViewErrorBinding viewError;
    public final ImageView ivTonsCreditsLogo;
    public final TextView tvTonsCreditsLabel;
    public final RadioButton refundSettingBankAccount;
    /** The payment options group, as the confirm (ClickDispatcher6 kind 3) names it. */
    public final RadioGroup radioGroup;
    /** The use-credits box, as the confirm names it. */
    public final CheckBox cbUseCredits;
    public final CheckBox cbSaveCard;

    /**
     * The constructor takes no separate arguments for radioGroup and cbUseCredits; it fills them
     * from radioGroupPaymentOptions and cbUseTonsCredits.
     */
    public CheckoutPaymentsBinding(FrameLayout rootView, CheckBox cbUseTonsCredits, EditText etCreditAmount, AppBarBinding appBarLayout, TextView tvUseCreditsLabel, LinearLayout llUseCredits, LinearLayout llCreditsTotalData, TextInputLayout tilCreditAmount, TextView tvCurrentTotal, TextView tvFinalTotal, RadioGroup radioGroupPaymentOptions, MaterialButton btnConfirm, RadioButton refundSettingTonsCredit, TextView refundLabel, RadioGroup radioGroupRefundSetting, View viewRefundSettingDivider, ViewProgressBinding viewProgress, View viewData, ViewErrorBinding viewError, ImageView ivTonsCreditsLogo, TextView tvTonsCreditsLabel, RadioButton refundSettingBankAccount, CheckBox cbSaveCard) {
        this.rootView = rootView;
        this.cbUseTonsCredits = cbUseTonsCredits;
        this.etCreditAmount = etCreditAmount;
        this.appBarLayout = appBarLayout;
        this.tvUseCreditsLabel = tvUseCreditsLabel;
        this.llUseCredits = llUseCredits;
        this.llCreditsTotalData = llCreditsTotalData;
        this.tilCreditAmount = tilCreditAmount;
        this.tvCurrentTotal = tvCurrentTotal;
        this.tvFinalTotal = tvFinalTotal;
        this.radioGroupPaymentOptions = radioGroupPaymentOptions;
        // Same object as radioGroupPaymentOptions, so a change made through one field is seen
        // through the other.
        this.radioGroup = radioGroupPaymentOptions;
        // Likewise the same CheckBox as cbUseTonsCredits.
        this.cbUseCredits = cbUseTonsCredits;
        this.cbSaveCard = cbSaveCard;
        this.btnConfirm = btnConfirm;
        this.refundSettingTonsCredit = refundSettingTonsCredit;
        this.refundLabel = refundLabel;
        this.radioGroupRefundSetting = radioGroupRefundSetting;
        this.viewRefundSettingDivider = viewRefundSettingDivider;
        this.viewProgress = viewProgress;
        this.viewData = viewData;
        this.viewError = viewError;
        this.ivTonsCreditsLogo = ivTonsCreditsLogo;
        this.tvTonsCreditsLabel = tvTonsCreditsLabel;
        this.refundSettingBankAccount = refundSettingBankAccount;
    }

    /**
     * getRoot gives the FrameLayout the layout was inflated or bound from.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the layout is inflated with a null parent and never attached, so
     * the caller places the returned root.
     */
    public static CheckoutPaymentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation is always unattached; when attachToParent is true the root is added to parent
     * afterwards, so parent must not be null. Either way the returned binding's root is the
     * inflated FrameLayout.
     */
    public static CheckoutPaymentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent here, even unattached, lets the root's layout parameters be built for
        // that parent's type.
        View root = inflater.inflate(R.layout.checkout_payments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child in a fixed order and stops at the first one missing, so a layout lacking
     * several ids reports only the earliest in this sequence, starting with cbUseTonsCredits.
     */
    public static CheckoutPaymentsBinding bind(View rootView) {
        // id always holds the id of the current lookup, so after a break it names the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.cbUseTonsCredits;
            CheckBox cbUseTonsCredits = ViewBindings.findChildViewById(rootView, id);
            if (cbUseTonsCredits == null) {
                break missingId;
            }
            id = R.id.etCreditAmount;
            EditText etCreditAmount = ViewBindings.findChildViewById(rootView, id);
            if (etCreditAmount == null) {
                break missingId;
            }
            id = R.id.appBarLayout;
            View appBarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayoutView == null) {
                break missingId;
            }
            // The nested binding is built at once from the found view, before the next id is
            // searched.
            AppBarBinding appBarLayout = AppBarBinding.bind(appBarLayoutView);
            id = R.id.tvUseCreditsLabel;
            TextView tvUseCreditsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvUseCreditsLabel == null) {
                break missingId;
            }
            id = R.id.llUseCredits;
            LinearLayout llUseCredits = ViewBindings.findChildViewById(rootView, id);
            if (llUseCredits == null) {
                break missingId;
            }
            id = R.id.llCreditsTotalData;
            LinearLayout llCreditsTotalData = ViewBindings.findChildViewById(rootView, id);
            if (llCreditsTotalData == null) {
                break missingId;
            }
            id = R.id.tilCreditAmount;
            TextInputLayout tilCreditAmount = ViewBindings.findChildViewById(rootView, id);
            if (tilCreditAmount == null) {
                break missingId;
            }
            id = R.id.tvCurrentTotal;
            TextView tvCurrentTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTotal == null) {
                break missingId;
            }
            id = R.id.tvFinalTotal;
            TextView tvFinalTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvFinalTotal == null) {
                break missingId;
            }
            // The payment options group is found once here and passed as one argument; the
            // constructor gives it both of its field names.
            id = R.id.radioGroupPaymentOptions;
            RadioGroup radioGroupPaymentOptions = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupPaymentOptions == null) {
                break missingId;
            }
            id = R.id.btnConfirm;
            MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.refundSettingTonsCredit;
            RadioButton refundSettingTonsCredit = ViewBindings.findChildViewById(rootView, id);
            if (refundSettingTonsCredit == null) {
                break missingId;
            }
            id = R.id.refundLabel;
            TextView refundLabel = ViewBindings.findChildViewById(rootView, id);
            if (refundLabel == null) {
                break missingId;
            }
            id = R.id.radioGroupRefundSetting;
            RadioGroup radioGroupRefundSetting = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupRefundSetting == null) {
                break missingId;
            }
            id = R.id.viewRefundSettingDivider;
            View viewRefundSettingDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewRefundSettingDivider == null) {
                break missingId;
            }
            id = R.id.viewProgress;
            View viewProgressView = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressView == null) {
                break missingId;
            }
            // Same pattern as the app bar: the view under R.id.viewProgress is checked for null
            // before ViewProgressBinding.bind is given it.
            ViewProgressBinding viewProgress = ViewProgressBinding.bind(viewProgressView);
            id = R.id.viewData;
            View viewData = ViewBindings.findChildViewById(rootView, id);
            if (viewData == null) {
                break missingId;
            }
            id = R.id.viewError;
            View viewErrorView = ViewBindings.findChildViewById(rootView, id);
            if (viewErrorView == null) {
                break missingId;
            }
            // ViewErrorBinding is built the same way, from the view under R.id.viewError.
            ViewErrorBinding viewError = ViewErrorBinding.bind(viewErrorView);
            id = R.id.ivTonsCreditsLogo;
            ImageView ivTonsCreditsLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivTonsCreditsLogo == null) {
                break missingId;
            }
            id = R.id.tvTonsCreditsLabel;
            TextView tvTonsCreditsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTonsCreditsLabel == null) {
                break missingId;
            }
            id = R.id.refundSettingBankAccount;
            RadioButton refundSettingBankAccount = ViewBindings.findChildViewById(rootView, id);
            if (refundSettingBankAccount == null) {
                break missingId;
            }
            // The save-card box is the last lookup; the whole binding is built only when it is
            // found.
            id = R.id.cbSaveCard;
            CheckBox cbSaveCard = ViewBindings.findChildViewById(rootView, id);
            if (cbSaveCard == null) {
                break missingId;
            }
            // rootView must be a FrameLayout, or this cast throws. The arguments run in the same
            // order as the lookups above, which is the constructor's order.
            return new CheckoutPaymentsBinding((FrameLayout) rootView, cbUseTonsCredits, etCreditAmount, appBarLayout, tvUseCreditsLabel, llUseCredits, llCreditsTotalData, tilCreditAmount, tvCurrentTotal, tvFinalTotal, radioGroupPaymentOptions, btnConfirm, refundSettingTonsCredit, refundLabel, radioGroupRefundSetting, viewRefundSettingDivider, viewProgress, viewData, viewError, ivTonsCreditsLogo, tvTonsCreditsLabel, refundSettingBankAccount, cbSaveCard);
        }
        // getResourceName gives the full resource name of the missing id, which goes into the
        // exception's message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException rather than a null result, so
        // callers get either a complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
