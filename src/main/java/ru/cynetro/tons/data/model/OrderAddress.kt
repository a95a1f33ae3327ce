/*
 * Holds one order's address and lets Android pass it between components as a Parcel. writeToParcel
 * writes the eight fields in declaration order, and the Parcel constructor reads them back in that
 * same order, so the two must be changed together.
 */
package ru.cynetro.tons.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Address of an order.
 *
 * @property label Label of the address
 * @property block Block of address object
 * @property street Street
 * @property house House number
 */
data class OrderAddress(
    val id: Int?,
    val area: String?,
    val areaId: Int?,
    val label: String?,
    val block: String?,
    val street: String?,
    val house: String?,
    val location: String?
) : Parcelable {

    /**
     * Each read must match the write at the same position: readValue with a cast keeps a null Int
     * intact, and swapping an Int and a String slot would misread every field after it.
     */
    constructor(source: Parcel) : this(
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(id)
        writeString(area)
        writeValue(areaId)
        writeString(label)
        writeString(block)
        writeString(street)
        writeString(house)
        writeString(location)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderAddress> = object : Parcelable.Creator<OrderAddress> {
            override fun createFromParcel(source: Parcel): OrderAddress = OrderAddress(source)
            override fun newArray(size: Int): Array<OrderAddress?> = arrayOfNulls(size)
        }
    }
}
