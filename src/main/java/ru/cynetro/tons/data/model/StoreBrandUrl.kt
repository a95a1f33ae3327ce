/*
 * Wraps one nullable link string and parcels it as a single writeString entry, which
 * StoreBrandThumb embeds directly for each of its variants.
 */
package ru.cynetro.tons.data.model

import android.os.Parcel
import android.os.Parcelable

data class StoreBrandUrl(var url: String? = null): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Changing this layout also changes what StoreBrandThumb's Creator reads.
        out.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StoreBrandUrl> {
        override fun createFromParcel(parcel: Parcel): StoreBrandUrl {
            return StoreBrandUrl(parcel.readString())
        }

        override fun newArray(size: Int): Array<StoreBrandUrl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreBrandUrl> = Creator()
    }
}
