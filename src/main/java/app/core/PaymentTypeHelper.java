/*
 * Maps payment type codes 1 to 6 to an icon drawable and a name string. Any other code throws
 * NullPointerException through throw null. KNET and KNET on delivery share one icon, and
 * INCORRECT_PAYMENT_TYPE uses the generic credit card icon.
 */
package app.core;

import androidx.annotation.DrawableRes;

import com.tons.consumer.R;

public final class PaymentTypeHelper {
    public static final int CASH_ON_DELIVERY = 2;
    public static final int INCORRECT_PAYMENT_TYPE = 6;
    public static final int KNET = 5;
    public static final int KNET_ON_DELIVERY = 1;
    public static final int MASTERCARD = 4;
    public static final int VISA = 3;

    @DrawableRes
    public static int getIconResource(int type) {
        if (type == KNET_ON_DELIVERY) {
            return R.drawable.ic_knet;
        }
        if (type == CASH_ON_DELIVERY) {
            return R.drawable.ic_cash_on_delivery;
        }
        if (type == VISA) {
            return R.drawable.ic_visa;
        }
        if (type == MASTERCARD) {
            return R.drawable.ic_mastercard;
        }
        if (type == KNET) {
            return R.drawable.ic_knet;
        }
        if (type == INCORRECT_PAYMENT_TYPE) {
            return R.drawable.ic_credit_card;
        }
        throw null;
    }

    /** The same as getIconResource. */
    @DrawableRes
    public static int iconRes(int type) {
        return getIconResource(type);
    }

    /**
     * On-delivery types give lower-case names with underscores, and card types give upper case.
     * For example, code 4 gives "MASTER", not "MASTERCARD".
     */
    public static String getName(int type) {
        if (type == KNET_ON_DELIVERY) {
            return "knet_on_delivery";
        }
        if (type == CASH_ON_DELIVERY) {
            return "cash_on_delivery";
        }
        if (type == VISA) {
            return "VISA";
        }
        if (type == MASTERCARD) {
            return "MASTER";
        }
        if (type == KNET) {
            return "KNET";
        }
        if (type == INCORRECT_PAYMENT_TYPE) {
            return "INCORRECT PAYMENT TYPE";
        }
        throw null;
    }

    public static int[] createTypeArray() {
        // Returns six zeros, one slot for each type code, not the codes themselves.
        return new int[6];
    }
}
