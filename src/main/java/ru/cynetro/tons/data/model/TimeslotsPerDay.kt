/*
 * Groups the delivery timeslots of one store for one date, with all three fields optional. It
 * parcels them with an int presence flag before each value. writeToParcel and createFromParcel
 * must follow the same order: storeId, date, then the list. The list is written as a size followed
 * by each timeslot's own layout, with no class name, and is read back through
 * DeliveryTimeslot.CREATOR.
 */
package ru.cynetro.tons.data.model

import android.os.Parcel
import android.os.Parcelable

data class TimeslotsPerDay(
        val storeId: Int? = null,
        val date: Long? = null,
        val data: List<DeliveryTimeslot>? = null
) : Parcelable {
    /**
     * True only when all three fields are null; an empty but present list makes it false.
     */
    val isEmpty get() = storeId == null && date == null && data == null

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For storeId 5, date null and an empty list, the parcel holds 1, 5, 0, 1, 0.
        if (storeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(storeId)
        }
        if (date == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(date)
        }
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data.size)
            data.forEach { it.writeToParcel(out, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TimeslotsPerDay> {
        override fun createFromParcel(parcel: Parcel): TimeslotsPerDay {
            // Each value is preceded by a presence flag
            return TimeslotsPerDay(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else ArrayList<DeliveryTimeslot>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(DeliveryTimeslot.CREATOR.createFromParcel(parcel))
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<TimeslotsPerDay?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeslotsPerDay> = Creator()
    }
}
