/*
 * Holds the checkout screen's views as public final fields. These are the checkout card views, the
 * store header, the place order button, a scroll container and three objects of app.core binding
 * types. The constructor assigns each argument to the field of the same name, in the same order,
 * and getRoot returns the top LinearLayout.
 */
package ru.cynetro.tons.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import app.core.AppBarBinding;
import app.core.ErrorBinding;
import app.core.LoadingBinding;
import ru.cynetro.tons.ui.views.checkout.DeliveryAddressCardView;
import ru.cynetro.tons.ui.views.checkout.DeliveryTimesCardView;
import ru.cynetro.tons.ui.views.checkout.LoyaltyCardCardView;
import ru.cynetro.tons.ui.views.checkout.OrderSummaryCardView;
import ru.cynetro.tons.ui.views.checkout.PaymentOptionsCardView;
import ru.cynetro.tons.ui.views.checkout.PhoneNumberCardView;
import ru.cynetro.tons.ui.views.checkout.PromoCodeCardView;
import ru.cynetro.tons.ui.views.checkout.TextInputCardView;

/**
 * View binding for activity_checkout.xml; the checkout screen looks its views up itself and
 * passes them in.
 */
public final class ActivityCheckoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. The other views are expected to sit beneath it, although nothing here
     * checks that.
     */
    public final LinearLayout rootView;
    public final DeliveryAddressCardView deliveryAddress;
    public final DeliveryTimesCardView deliveryTimes;
    public final TextInputCardView instructions;
    public final LoyaltyCardCardView loyaltyCard;
    public final OrderSummaryCardView orderSummary;
    public final PaymentOptionsCardView paymentOptions;
    public final PhoneNumberCardView phoneNumber;
    public final PromoCodeCardView promoCode;
    public final FrameLayout flStoreBackground;
    public final ImageView ivStoreThumbnail;
    public final MaterialButton placeOrderButton;
    public final AppBarBinding tlCheckout;
    public final TextView tvStoreName;
    public final NestedScrollView viewData;
    public final ErrorBinding viewError;
    public final LoadingBinding loading;

    /**
     * No argument is checked for null, so a view the caller failed to find is stored as null and
     * fails only when it is used. Each parameter has its own declared type, but MaterialButton
     * extends TextView and NestedScrollView extends FrameLayout. The button could therefore be
     * passed as tvStoreName, or the scroll view as flStoreBackground, without any compile error.
     */
    public ActivityCheckoutBinding(LinearLayout rootView, DeliveryAddressCardView deliveryAddress,
            DeliveryTimesCardView deliveryTimes, TextInputCardView instructions, LoyaltyCardCardView loyaltyCard,
            OrderSummaryCardView orderSummary, PaymentOptionsCardView paymentOptions, PhoneNumberCardView phoneNumber,
            PromoCodeCardView promoCode, FrameLayout flStoreBackground, ImageView ivStoreThumbnail,
            MaterialButton placeOrderButton, AppBarBinding tlCheckout, TextView tvStoreName, NestedScrollView viewData,
            ErrorBinding viewError, LoadingBinding loading) {
        this.rootView = rootView;
        this.deliveryAddress = deliveryAddress;
        this.deliveryTimes = deliveryTimes;
        this.instructions = instructions;
        this.loyaltyCard = loyaltyCard;
        this.orderSummary = orderSummary;
        this.paymentOptions = paymentOptions;
        this.phoneNumber = phoneNumber;
        this.promoCode = promoCode;
        this.flStoreBackground = flStoreBackground;
        this.ivStoreThumbnail = ivStoreThumbnail;
        this.placeOrderButton = placeOrderButton;
        this.tlCheckout = tlCheckout;
        this.tvStoreName = tvStoreName;
        this.viewData = viewData;
        this.viewError = viewError;
        this.loading = loading;
    }

    @Override
    public LinearLayout getRoot() {
        // The same LinearLayout that was passed as the constructor's first argument.
        return rootView;
    }
}
