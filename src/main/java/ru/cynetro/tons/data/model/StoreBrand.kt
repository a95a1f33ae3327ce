/*
 * Carries a store brand's id, image, background, color and name through an Android Parcel.
 * writeToParcel emits the fields in a fixed order, and the Creator reads them back in exactly that
 * order, so the two must be changed together. Nested image and background values are written by
 * their own writeToParcel and read by their own CREATOR inside the same parcel.
 */
package ru.cynetro.tons.data.model

import android.os.Parcel
import android.os.Parcelable

data class StoreBrand(
    var id: Int? = null,
    var image: StoreBrandImage? = null,
    var background: StoreBrandBackground? = null,
    var color: String? = null,
    var name: String? = null
) : Parcelable {

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Copying the property into a local lets the null check smart-cast it: an id of 7 writes 1
        // then 7, while a null id writes only 0.
        val id = this.id
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        val image = this.image
        if (image == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            image.writeToParcel(out, flags)
        }
        val background = this.background
        if (background == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            background.writeToParcel(out, flags)
        }
        // Strings need no flag because writeString records null itself and readString returns it.
        out.writeString(color)
        out.writeString(name)
    }

    /**
     * Zero signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StoreBrand> {
        override fun createFromParcel(parcel: Parcel): StoreBrand {
            return StoreBrand(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else StoreBrandImage.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else StoreBrandBackground.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StoreBrand?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreBrand> = Creator()
    }
}
