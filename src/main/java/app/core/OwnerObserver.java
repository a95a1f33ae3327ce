/*
 * One observer class serves two screens, chosen by caseId. Case 0 ignores the value, opens
 * OnBoardingShareLocationActivity and finishes AdvsPermActivity. Any other case treats the value
 * as the payment options for CheckoutPaymentsActivity. It empties the radio group and adds one
 * radio button per option. It then decides which button is checked, sets up refund choices for the
 * checked option and applies the selected payment id taken from the activity's model.
 */
package app.core;

import android.content.Intent;
import androidx.lifecycle.Observer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import com.tons.consumer.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ru.cynetro.tons.data.model.jsonapi.PaymentOptions;
import ru.cynetro.tons.ui.advsperm.AdvsPermActivity;
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsActivity;
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsModel;
import ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationActivity;

public final class OwnerObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 is the permission screen and every other value is the
     * checkout screen. The target must be that screen's type or the cast fails.
     */
    public final int caseId;
    public final Object target;

    public OwnerObserver(Object target, int i) {
        this.caseId = i;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                AdvsPermActivity advsPermActivity = (AdvsPermActivity) this.target;
                advsPermActivity.startActivity(new Intent(advsPermActivity, OnBoardingShareLocationActivity.class));
                advsPermActivity.finish();
                return;
            default:
                CheckoutPaymentsActivity checkoutPaymentsActivity = (CheckoutPaymentsActivity) this.target;
                List<PaymentOptions> paymentOptions = (List) obj;
                // The group is emptied first, so a repeated emission rebuilds the buttons instead
                // of appending more.
                checkoutPaymentsActivity.setStep(2);
                checkoutPaymentsActivity.getBinding().radioGroupPaymentOptions.removeAllViews();
                CheckoutPaymentsModel checkoutPaymentsModel = checkoutPaymentsActivity.getPaymentsModel();
                String selectedId = null;
                // Read once before the loop. If the model already holds an option, checking
                // follows it; otherwise the first option is checked.
                boolean hasSelection = (checkoutPaymentsModel != null ? checkoutPaymentsModel.getPaymentOption() : null) != null;
                if (paymentOptions != null) {
                    int index = 0;
                    for (PaymentOptions option : paymentOptions) {
                        int nextIndex = index + 1;
                        // index goes negative only after int overflow, which is reported instead
                        // of ignored.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        boolean selected;
                        if (hasSelection) {
                            CheckoutPaymentsModel currentModel = checkoutPaymentsActivity.getPaymentsModel();
                            PaymentOptions selectedOption;
                            String id;
                            if (currentModel != null && (selectedOption = currentModel.getPaymentOption()) != null) {
                                id = selectedOption.getId();
                            } else {
                                id = null;
                            }
                            // Ids compare null-safely. Example: for options A, B and C with B
                            // saved in the model, only B is checked; with nothing saved, only A at
                            // index 0 is checked.
                            selected = Intrinsics.areEqual(id, option.getId());
                        } else if (index == 0) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        if (selected) {
                            if (option.isRefundEnabled()) {
                                CheckoutPaymentsModel refundModel = checkoutPaymentsActivity.getPaymentsModel();
                                // With no saved bank-refund choice, the option's own show flags
                                // decide. Otherwise the saved bank and credit choices are reused,
                                // and null counts as false.
                                if ((refundModel != null ? refundModel.getRefundsToBankAccount() : null) == null) {
                                    checkoutPaymentsActivity.enableRefundOptions(Intrinsics.areEqual(option.getShowBankRefund(), Boolean.TRUE), Intrinsics.areEqual(option.getShowCreditRefund(), Boolean.TRUE));
                                } else {
                                    boolean bankRefund = refundModel != null ? Intrinsics.areEqual(refundModel.getRefundsToBankAccount(), Boolean.TRUE) : false;
                                    CheckoutPaymentsModel creditModel = checkoutPaymentsActivity.getPaymentsModel();
                                    checkoutPaymentsActivity.enableRefundOptions(bankRefund, creditModel != null ? Intrinsics.areEqual(creditModel.getRefundToTonsCredit(), Boolean.TRUE) : false);
                                }
                            } else {
                                // Refund settings are cleared when the checked option has refunds
                                // disabled.
                                checkoutPaymentsActivity.clearRefundSetting();
                            }
                        }
                        View view = LayoutInflater.from(checkoutPaymentsActivity).inflate(R.layout.radio_button_payment, null);
                        // If the layout root is not a RadioButton, that option gets no button,
                        // although its refund handling above has already run.
                        if (!(view instanceof RadioButton)) {
                            view = null;
                        }
                        RadioButton radioButton = (RadioButton) view;
                        if (radioButton != null) {
                            // -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height. The
                            // generated id keeps each button distinct, and the tag carries the
                            // option itself.
                            radioButton.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                            radioButton.setId(View.generateViewId());
                            radioButton.setText(option.getTitle());
                            radioButton.setTag(option);
                            radioButton.setChecked(selected);
                            ViewExtensionsKtKt.loadRadioIcon(radioButton, option.getImage(), 40, 40);
                            checkoutPaymentsActivity.getBinding().radioGroupPaymentOptions.addView(radioButton);
                        }
                        index = nextIndex;
                    }
                }
                // The method is applied from the model, not from the checked button; with no saved
                // option an empty string is passed.
                CheckoutPaymentsModel finalModel = checkoutPaymentsActivity.getPaymentsModel();
                if (finalModel != null) {
                    PaymentOptions selectedOption = finalModel.getPaymentOption();
                    if (selectedOption != null) {
                        selectedId = selectedOption.getId();
                    }
                }
                checkoutPaymentsActivity.applyPaymentMethod(selectedId == null ? "" : selectedId);
                return;
        }
    }
}
