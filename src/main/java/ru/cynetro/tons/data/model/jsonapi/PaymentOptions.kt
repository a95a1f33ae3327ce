/*
 * Models one payment option that Jackson reads from a JSON:API "payment_option" resource, skipping
 * unknown fields, and that Android passes between components as a Parcelable. The three predicates
 * classify the option from its id and its nullable flags. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: id, title, the three flagged Booleans,
 * then image. Changing one side without the other shifts every later read.
 */
package ru.cynetro.tons.data.model.jsonapi

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.github.jasminb.jsonapi.annotations.Type
import com.github.jasminb.jsonapi.annotations.Id

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("payment_option")
data class PaymentOptions(
    @field:Id
    @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("show_bank_refund_setting")
    val showBankRefund: Boolean? = null,
    @JsonProperty("show_credits_refund_setting")
    val showCreditRefund: Boolean? = null,
    @JsonProperty("is_on_delivery")
    val isOnDelivery: Boolean? = null,
    @JsonProperty("image")
    val image: String? = null
) : Parcelable {

    /**
     * Both the current and the legacy credits id count; a null isOnDelivery counts as false here.
     */
    fun isCreditsOrDelivery(): Boolean =
        id == PAYMENT_OPTION_TONS_CREDITS || id == PAYMENT_OPTION_OLD_CREDITS || isOnDelivery == true

    /**
     * Only an explicit false gives true, so an option with no is_on_delivery value is not a
     * payment-system type.
     */
    fun isPaymentSystemType():Boolean = isOnDelivery == false

    /**
     * A null flag counts as disabled.
     */
    fun isRefundEnabled(): Boolean = showBankRefund == true || showCreditRefund == true

    override fun describeContents(): Int = 0

    // Each nullable Boolean is written as a presence flag followed by its value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        // The record length varies: true writes the ints 1,1 and null writes a single 0.
        if (showBankRefund == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (showBankRefund) 1 else 0)
        }
        if (showCreditRefund == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (showCreditRefund) 1 else 0)
        }
        if (isOnDelivery == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isOnDelivery) 1 else 0)
        }
        out.writeString(image)
    }

    companion object {
        const val PAYMENT_OPTION_TONS_CREDITS = "internal:credits"
        const val PAYMENT_OPTION_OLD_CREDITS = "credits"
        /**
         * Only the id is set; every other field is null.
         */
        val TONS_CREDITS = PaymentOptions(PAYMENT_OPTION_TONS_CREDITS)
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOptions> = object : Parcelable.Creator<PaymentOptions> {
            override fun createFromParcel(parcel: Parcel): PaymentOptions {
                val id = parcel.readString()
                val title = parcel.readString()
                // A leading 0 means null and no value int follows; the ints 1,0 read back as
                // false.
                val showBankRefund: Boolean?
                if (parcel.readInt() == 0) {
                    showBankRefund = null
                } else {
                    showBankRefund = parcel.readInt() != 0
                }
                val showCreditRefund: Boolean?
                if (parcel.readInt() == 0) {
                    showCreditRefund = null
                } else {
                    showCreditRefund = parcel.readInt() != 0
                }
                val isOnDelivery: Boolean?
                if (parcel.readInt() == 0) {
                    isOnDelivery = null
                } else {
                    isOnDelivery = parcel.readInt() != 0
                }
                val image = parcel.readString()
                return PaymentOptions(id, title, showBankRefund, showCreditRefund, isOnDelivery, image)
            }

            // The slots start null and are filled by the caller.
            override fun newArray(size: Int): Array<PaymentOptions?> = arrayOfNulls(size)
        }
    }
}
