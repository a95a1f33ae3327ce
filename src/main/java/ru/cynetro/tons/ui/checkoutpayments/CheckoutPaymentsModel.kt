/*
 * Holds the choices made on the checkout payments screen and carries them across Parcel boundaries
 * with hand-written Parcelable code. writeToParcel and Creator.createFromParcel must use the same
 * field order. Each nullable non-decimal field is preceded by a 0/1 presence flag, BigDecimals
 * travel as serializables, and useCredits and saveCard come last. paymentOptions and creditAmount
 * share storage with paymentOption and usedCreditsAmount.
 */
package ru.cynetro.tons.ui.checkoutpayments

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import ru.cynetro.tons.data.model.jsonapi.PaymentOptions

data class CheckoutPaymentsModel(
    var paymentOption: PaymentOptions? = null,
    var refundsToBankAccount: Boolean? = null,
    var refundToTonsCredit: Boolean? = null,

    //credits stuff
    var availableCreditsAmount: BigDecimal? = null,
    var usedCreditsAmount: BigDecimal? = null,
    var cartTotal: BigDecimal? = null,
    var cashDeliveryLimit: String? = null,
    var isCreditsCanBeUsed: Boolean? = false
) : Parcelable {
    /** The chosen option, as the payments screen's confirm writes it. */
    var paymentOptions: PaymentOptions?
        get() = paymentOption
        set(value) { paymentOption = value }

    /** The credits to use: set only while the amount field takes them. */
    var creditAmount: BigDecimal?
        get() = usedCreditsAmount
        set(value) { usedCreditsAmount = value }

    /** Whether the use-credits and save-card boxes were ticked at confirm. */
    var useCredits: Boolean = false
    var saveCard: Boolean = false

    override fun describeContents(): Int = 0
    /**
     * This write order is the wire format, so a new field must be added at the same position here
     * and in createFromParcel. For example, refundsToBankAccount = false writes 1 then 0, while
     * null writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out){
        if (paymentOption == null) writeInt(0) else {
            writeInt(1)
            paymentOption?.writeToParcel(this, flags)
        }
        if (refundsToBankAccount == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (refundsToBankAccount == true) 1 else 0)
        }
        if (refundToTonsCredit == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (refundToTonsCredit == true) 1 else 0)
        }
        writeSerializable(availableCreditsAmount)
        writeSerializable(usedCreditsAmount)
        writeSerializable(cartTotal)
        writeString(cashDeliveryLimit)
        if (isCreditsCanBeUsed == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (isCreditsCanBeUsed == true) 1 else 0)
        }
        // These two are body properties, so data-class equals, hashCode and copy ignore them.
        writeInt(if (useCredits) 1 else 0)
        writeInt(if (saveCard) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<CheckoutPaymentsModel> {
        override fun createFromParcel(parcel: Parcel): CheckoutPaymentsModel = with(parcel){
            // Kotlin evaluates arguments left to right, so the reads follow the write order.
            return CheckoutPaymentsModel(
                    if (readInt() == 0) null else PaymentOptions.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else readInt() != 0,
                    readSerializable() as BigDecimal?,
                    readSerializable() as BigDecimal?,
                    readSerializable() as BigDecimal?,
                    readString(),
                    if (readInt() == 0) null else readInt() != 0,
            ).apply {
                // These are set after construction because they are not constructor parameters.
                useCredits = readInt() != 0
                saveCard = readInt() != 0
            }
        }

        override fun newArray(size: Int): Array<CheckoutPaymentsModel?> = arrayOfNulls(size)
    }
}
