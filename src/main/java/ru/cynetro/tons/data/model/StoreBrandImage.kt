/*
 * Holds a brand image's optional thumbnail and moves it through a Parcel. writeToParcel emits a
 * presence flag and then the StoreBrandThumb body, and the Creator rebuilds the image by reading
 * the flag first and delegating to StoreBrandThumb.CREATOR only when the flag is nonzero.
 */
package ru.cynetro.tons.data.model

import android.os.Parcel
import android.os.Parcelable

data class StoreBrandImage(var thumb: StoreBrandThumb? = null) : Parcelable{

    // The thumb is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        val thumb = this.thumb
        if (thumb == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            thumb.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StoreBrandImage> {
        override fun createFromParcel(parcel: Parcel): StoreBrandImage {
            return StoreBrandImage(
                if (parcel.readInt() == 0) null else StoreBrandThumb.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * This only allocates a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<StoreBrandImage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreBrandImage> = Creator()
    }
}
