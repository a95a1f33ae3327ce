/*
 * Holds one loyalty card with its store brand details and a selection flag, and carries it through
 * an Android Parcel. writeToParcel lays the fields out in a fixed order, and the nested Creator,
 * exposed as CREATOR, reads them back in that same order.
 */
package ru.cynetro.tons.data.model

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyCard(
    var id: Int? = null,
    var number: String? = null,
    var storeBrandId: Int? = null,
    var storeBrandName: String? = null,
    var storeBrandImage: StoreBrandImage? = null,
    var storeBrandBackgroundColor: String? = null,
    var isSelected: Boolean = false
) : Parcelable {

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Copying the mutable property into a local lets Kotlin smart-cast it to Int after the
        // null check; storeBrandId and storeBrandImage follow the same pattern.
        val id = id
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(number)
        val storeBrandId = storeBrandId
        if (storeBrandId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(storeBrandId)
        }
        out.writeString(storeBrandName)
        val storeBrandImage = storeBrandImage
        if (storeBrandImage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The image writes its own fields inline, so the reader must pass this same parcel to
            // StoreBrandImage.CREATOR right after the flag.
            storeBrandImage.writeToParcel(out, flags)
        }
        out.writeString(storeBrandBackgroundColor)
        // The boolean is stored as 1 or 0, and reading treats any nonzero value as true.
        out.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LoyaltyCard> {
        override fun createFromParcel(parcel: Parcel): LoyaltyCard {
            // Arguments are evaluated left to right, so each read takes the next slot in
            // writeToParcel's order; for id 5 the parcel starts 1, 5 and yields 5, while a leading
            // 0 yields null.
            return LoyaltyCard(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) StoreBrandImage.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LoyaltyCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyCard> = Creator()
    }
}
