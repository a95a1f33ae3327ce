/*
 * Holds a brand image link plus three optional variant links. Gson fills it from JSON using the
 * serialized names, and it travels between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must walk the fields in the same order: url first, then thumb, v420 and
 * v630. Each nested value sits behind an int presence flag. Nested values are written through
 * StoreBrandUrl.writeToParcel and read back through StoreBrandUrl.CREATOR, so that class's layout
 * is embedded here without a class name.
 */
package ru.cynetro.tons.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StoreBrandThumb(
        var url: String? = null,
        var thumb: StoreBrandUrl? = null,
        @SerializedName("v_420x228")
        var v420: StoreBrandUrl? = null,
        @SerializedName("v_630x342")
        var v630: StoreBrandUrl? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so url needs no separate presence flag.
        out.writeString(url)
        // With thumb null and v420 and v630 present, the parcel holds url, 0, 1, v420's url, 1,
        // v630's url.
        if (thumb == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            thumb!!.writeToParcel(out, flags)
        }
        if (v420 == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            v420!!.writeToParcel(out, flags)
        }
        if (v630 == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            v630!!.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StoreBrandThumb> {
        override fun createFromParcel(parcel: Parcel): StoreBrandThumb {
            // Each nested url is preceded by a presence flag
            return StoreBrandThumb(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else StoreBrandUrl.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else StoreBrandUrl.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else StoreBrandUrl.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<StoreBrandThumb?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreBrandThumb> = Creator()
    }
}
