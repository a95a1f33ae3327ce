/*
 * Wraps an optional background image so a store brand's background can travel inside a Parcel.
 * writeToParcel writes a presence flag followed by the nested image, and the Creator reads that
 * flag and hands the rest of the parcel to StoreBrandBackgroundBackground.CREATOR only when the
 * flag is nonzero.
 */
package ru.cynetro.tons.data.model

import android.os.Parcel
import android.os.Parcelable

data class StoreBrandBackground(
    var image: StoreBrandBackgroundBackground? = null
): Parcelable {

    // The image is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        val image = this.image
        if (image == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            image.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StoreBrandBackground> {
        override fun createFromParcel(parcel: Parcel): StoreBrandBackground {
            // A flag of 0 yields null without reading any more data, which keeps the reader
            // aligned with what the writer produced.
            return StoreBrandBackground(
                if (parcel.readInt() == 0) null else StoreBrandBackgroundBackground.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StoreBrandBackground?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreBrandBackground> = Creator()
    }
}
