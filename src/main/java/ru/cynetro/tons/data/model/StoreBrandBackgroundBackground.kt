/*
 * Holds a background image's URL plus two optional variants, thumb and one that Gson fills from
 * the JSON key v_1124x1026, and flattens them into a Parcel. The URL string goes first, then each
 * variant is written as a flag followed by its StoreBrandUrl body, and the Creator reads them in
 * the identical order.
 */
package ru.cynetro.tons.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StoreBrandBackgroundBackground(
    var url: String? = null,
    var thumb: StoreBrandUrl? = null,
    @field:SerializedName("v_1124x1026") var v1124: StoreBrandUrl? = null
): Parcelable {

    // Nested values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The URL is written without a flag because writeString encodes null itself.
        out.writeString(url)
        val thumb = this.thumb
        if (thumb == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            thumb.writeToParcel(out, flags)
        }
        val v1124 = this.v1124
        if (v1124 == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            v1124.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StoreBrandBackgroundBackground> {
        override fun createFromParcel(parcel: Parcel): StoreBrandBackgroundBackground {
            // The first readInt belongs to thumb and the second to v1124, matching the write
            // order, so swapping them would put each variant into the other's field.
            return StoreBrandBackgroundBackground(
                parcel.readString(),
                if (parcel.readInt() == 0) null else StoreBrandUrl.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else StoreBrandUrl.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StoreBrandBackgroundBackground?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreBrandBackgroundBackground> = Creator()
    }
}
