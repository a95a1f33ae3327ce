/*
 * Carries one delivery timeslot (label, fee, date, start and end times, selection flag) between
 * Android components as a Parcel. writeToParcel and Creator.createFromParcel must agree on field
 * order and encoding, because a Parcel is read in sequence without names, so one mismatch shifts
 * every later read.
 */
package ru.cynetro.tons.data.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryTimeslot(
    var id: Int? = null,
    var slot: String? = null,
    var fee: String? = null,
    var date: Long? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var isSelected: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable number is written as an int flag: 0 for null, or 1 followed by the value. An
     * id of 5 writes 1 then 5, and a null date writes only 0. writeString accepts null itself.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        out.writeString(slot)
        out.writeString(fee)
        if (date == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(date!!)
        }
        if (startTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(startTime!!)
        }

        if (endTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(endTime!!)
        }
        out.writeInt(if (isSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<DeliveryTimeslot> {
        override fun createFromParcel(parcel: Parcel): DeliveryTimeslot {
            // Named arguments are evaluated in source order, so each flag is read just before its
            // value, mirroring writeToParcel.
            return DeliveryTimeslot(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                slot = parcel.readString(),
                fee = parcel.readString(),
                date = if (parcel.readInt() == 0) null else parcel.readLong(),
                startTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                endTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(i: Int): Array<DeliveryTimeslot?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryTimeslot> = Creator()
    }
}
