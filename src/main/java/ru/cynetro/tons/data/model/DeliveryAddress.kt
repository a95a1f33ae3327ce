/*
 * Models a customer delivery address that can pass between Android components as a Parcelable, or
 * be turned into a display line or an update request. Parceling is written by hand. writeToParcel
 * and CREATOR must agree field for field and in the same order, with the area and the nullable
 * numbers each preceded by a presence flag. The selection flag sits outside the constructor, so
 * equals ignores it and a parcel does not carry it.
 */
package ru.cynetro.tons.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.parcelableCreator
import ru.cynetro.tons.data.request.UpdateAddressRequest

data class DeliveryAddress(
    var area: Area? = null,
    var contactPreference: String? = null,
    var label: String? = null,
    var houseBuildingNameAndNumber: String? = null,
    var officeOrApartment: String? = null,
    var phone: String? = null,
    var street: String? = null,
    var block: String? = null,
    var avenue: String? = null,
    var location: String? = null,
    var id: Int? = null,
    var floor: String? = null,
    var paci: String? = null,
    var default: Boolean? = null,
    var customerId: Int? = null,
    var deliveryInstructions: String? = null
) : Parcelable {

    /**
     * This is UI-only state that writeToParcel never writes, so an address rebuilt from a parcel
     * starts unselected.
     */
    @IgnoredOnParcel
    @Transient
    var isSelected = false

    /** [isSelected] under the name RemoveAddressConfirm sets. */
    var selected: Boolean
        /**
         * The JvmName annotations keep these accessors from clashing with the ones generated for
         * isSelected, whose setter would also be named setSelected.
         */
        @JvmName("selectedFlag") get() = isSelected
        @JvmName("setSelectedFlag") set(value) {
            isSelected = value
        }

    /**
     * Joins the non-blank parts with ", " in a fixed order. For example, area name "North", block
     * "4", a blank street and floor "2" give "North, 4, 2".
     */
    fun asString(): String =
        listOf(area?.name, block, street, avenue, houseBuildingNameAndNumber, floor, officeOrApartment)
            .filter { !it.isNullOrBlank() }
            .joinToString()

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Local copies let the null checks smart-cast the mutable properties, and the area is
        // written by its own writeToParcel after a 1 flag.
        val area = area
        if (area == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            area.writeToParcel(parcel, flags)
        }
        parcel.writeString(contactPreference)
        parcel.writeString(label)
        parcel.writeString(houseBuildingNameAndNumber)
        parcel.writeString(officeOrApartment)
        parcel.writeString(phone)
        parcel.writeString(street)
        parcel.writeString(block)
        parcel.writeString(avenue)
        parcel.writeString(location)
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(floor)
        parcel.writeString(paci)
        // A Boolean takes a presence flag and then 1 or 0, so true is written as 1, 1 and null as
        // a single 0.
        val default = default
        if (default == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (default) 1 else 0)
        }
        val customerId = customerId
        if (customerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customerId)
        }
        parcel.writeString(deliveryInstructions)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The area id and the default flag are sent as text via toString(), and a null label becomes
     * empty. Phone, contact preference and customer id are left out.
     */
    fun asUpdateAddressRequest(): UpdateAddressRequest =
        UpdateAddressRequest(
            areaId = area?.id.toString(),
            label = label.orEmpty(),
            block = block,
            street = street,
            houseOrBuildingNumber = houseBuildingNameAndNumber,
            avenue = avenue,
            officeOrApartment = officeOrApartment,
            floor = floor,
            default = default.toString(),
            paci = paci,
            deliveryInstruction = deliveryInstructions,
            location = location
        )

    companion object CREATOR : Parcelable.Creator<DeliveryAddress> {
        override fun createFromParcel(parcel: Parcel): DeliveryAddress {
            // Arguments are evaluated left to right, so the reads follow the write order exactly,
            // and a 0 flag yields null without reading a value.
            return DeliveryAddress(
                if (parcel.readInt() == 0) null else parcelableCreator<Area>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        // Parcel calls this when it reads arrays of addresses.
        override fun newArray(size: Int): Array<DeliveryAddress?> {
            return arrayOfNulls(size)
        }
    }
}
