/*
 * Models a JSON:API "store" resource that Jackson and the jsonapi annotations fill from attribute
 * names, and that Android can pass between components as a Parcelable. Computed properties turn
 * the raw fields into ready-to-use values: weekday opening hours, two kinds of status and a
 * combined fee string. writeToParcel and Creator.createFromParcel must handle the same fields in
 * the same order with the same presence flags. Changing one side without the other shifts every
 * later read.
 */
package ru.cynetro.tons.data.model.jsonapi

import android.os.Parcel
import android.os.Parcelable
import app.core.PriceFormatter
import app.core.StoreStatus
import java.math.BigDecimal
import java.util.ArrayList
import java.util.LinkedHashMap
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.github.jasminb.jsonapi.annotations.Type
import com.github.jasminb.jsonapi.annotations.Id

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("store")
data class Store(
    @field:Id
    @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("status")
    val status: String? = null,
    @JsonProperty("busy")
    val busy: Boolean? = null,
    @JsonProperty("closed")
    val closed: Boolean? = null,
    @JsonProperty("delivery_area_ids")
    val deliveryAreaIds: List<Int>? = null,
    @JsonProperty("cash_delivery_limit")
    val cashDeliveryLimit: String? = null,
    @JsonProperty("special_request_enabled")
    val specialRequestEnabled: Boolean? = null,
    @JsonProperty("store_brand_id")
    val storeBrandId: Int? = null,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("description")
    val description: String? = null,
    @JsonProperty("background_url")
    val background: String? = null,
    @JsonProperty("thumbnail_url")
    val thumbnail: String? = null,
    @JsonProperty("background_color")
    val backgroundColor: String? = null,
    @JsonProperty("store_specializations")
    val storeSpecializations: List<String>? = null,
    @JsonProperty("payment_types")
    val paymentTypes: List<String>? = null,
    @JsonProperty("promotion_department_enabled")
    val promotionDepartmentEnabled: Boolean? = null,
    @JsonProperty("service_charge")
    val serviceCharge: String? = null,
    @JsonProperty("delivery_fee")
    val deliveryFee: String? = null,
    @JsonProperty("minimal_price_limit")
    val minimalPriceLimit: String? = null,
    @JsonProperty("opening_hours")
    val openingHours: Map<String, String>? = null
) : Parcelable {
    // Declared in the body, not the constructor, so it is left out of equals, hashCode, toString
    // and copy. It is also not written to the parcel, so it comes back null after a round trip.
    var closestDeliveryTimeslot: String? = null

    // Each day reads its short key, "mon" through "sun". A missing map or missing key yields an
    // empty string, never null.
    fun monday(): String = openingHours?.get("mon").orEmpty()
    fun tuesday(): String = openingHours?.get("tue").orEmpty()
    fun wednesday(): String = openingHours?.get("wed").orEmpty()
    fun thursday(): String = openingHours?.get("thu").orEmpty()
    fun friday(): String = openingHours?.get("fri").orEmpty()
    fun saturday(): String = openingHours?.get("sat").orEmpty()
    fun sunday(): String = openingHours?.get("sun").orEmpty()

    // Derived only from the closed and busy flags, with closed checked first, so a store with both
    // true is CLOSED. Null flags count as false, which gives OPEN.
    val oldStatus: StoreStatus
        get() = when {
            closed == true -> StoreStatus.CLOSED
            busy == true -> StoreStatus.BUSY
            else -> StoreStatus.OPEN
        }

    // Adds delivery fee and service charge as BigDecimal values parsed by PriceFormatter, so there
    // is no binary floating-point rounding, then formats the total back to text.
    val serviceFee: String
        get() {
            val sum: BigDecimal = PriceFormatter.parsePrice(deliveryFee)
                .add(PriceFormatter.parsePrice(serviceCharge))

            return PriceFormatter.formatPrice(sum)
        }

    // Matches the status string exactly and case-sensitively. Null or any other value gives
    // UNKNOWN. This ignores busy and closed, so it can disagree with oldStatus.
    val parsedStatus: StoreStatus
        get() = when (status) {
            "open" -> StoreStatus.OPEN
            "busy" -> StoreStatus.BUSY
            "closed" -> StoreStatus.CLOSED
            else -> StoreStatus.UNKNOWN
        }

    override fun describeContents(): Int = 0

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(status)
        // A nullable Boolean is written as a flag then a value: false writes 1, 0, and null writes
        // a single 0.
        if (busy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (busy) 1 else 0)
        }
        if (closed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (closed) 1 else 0)
        }
        // A list is written as a flag, a size, then each id. An empty list writes 1, 0, which
        // stays distinct from null (0).
        if (deliveryAreaIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(deliveryAreaIds.size)
            for (areaId in deliveryAreaIds) {
                dest.writeInt(areaId)
            }
        }
        dest.writeString(cashDeliveryLimit)
        if (specialRequestEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (specialRequestEnabled) 1 else 0)
        }
        if (storeBrandId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(storeBrandId)
        }
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(background)
        dest.writeString(thumbnail)
        dest.writeString(backgroundColor)
        // Parcel string lists encode null themselves, so no presence flag is written here. The
        // Creator reads them back with createStringArrayList.
        dest.writeStringList(storeSpecializations)
        dest.writeStringList(paymentTypes)
        if (promotionDepartmentEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (promotionDepartmentEnabled) 1 else 0)
        }
        dest.writeString(serviceCharge)
        dest.writeString(deliveryFee)
        dest.writeString(minimalPriceLimit)
        if (openingHours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(openingHours.size)
            // Entries are written in the map's iteration order, and the reader rebuilds a
            // LinkedHashMap, so day order survives the round trip.
            for ((day, hours) in openingHours) {
                dest.writeString(day)
                dest.writeString(hours)
            }
        }
    }

    class Creator : Parcelable.Creator<Store> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so each conditional
         * reads its flag before its value. That order must mirror writeToParcel field for field.
         */
        override fun createFromParcel(
            source: Parcel
        ): Store = Store(
            id = source.readString(),
            status = source.readString(),
            busy = if (source.readInt() == 0) null else source.readInt() != 0,
            closed = if (source.readInt() == 0) null else source.readInt() != 0,
            deliveryAreaIds = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val areaIds = ArrayList<Int>(size)
                for (index in 0 until size) {
                    areaIds.add(source.readInt())
                }
                areaIds
            },
            cashDeliveryLimit = source.readString(),
            specialRequestEnabled = if (source.readInt() == 0) null else source.readInt() != 0,
            storeBrandId = if (source.readInt() == 0) null else source.readInt(),
            name = source.readString(),
            description = source.readString(),
            background = source.readString(),
            thumbnail = source.readString(),
            backgroundColor = source.readString(),
            storeSpecializations = source.createStringArrayList(),
            paymentTypes = source.createStringArrayList(),
            promotionDepartmentEnabled = if (source.readInt() == 0) null else source.readInt() != 0,
            serviceCharge = source.readString(),
            deliveryFee = source.readString(),
            minimalPriceLimit = source.readString(),
            openingHours = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                // Entries are read as nullable strings and then cast unchecked to a non-null map
                // type. This relies on the writer having written a Map<String, String>.
                val hours = LinkedHashMap<String?, String?>(size)
                for (index in 0 until size) {
                    hours.put(source.readString(), source.readString())
                }
                @Suppress("UNCHECKED_CAST")
                hours as Map<String, String>
            }
        )

        /**
         * Returns an empty array of the requested length, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<Store?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Store> = Creator()
    }
}
