/*
 * Gson-mapped filter option and id that also travels as a Parcelable, written and read as two
 * nullable strings in the same order.
 */
package ru.cynetro.tons.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FiltersRequest(
    @SerializedName("filterOption")
    val filterOption: String?,
    @SerializedName("id")
    val id: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(filterOption)
        out.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<FiltersRequest> {
        override fun createFromParcel(parcel: Parcel): FiltersRequest {
            // Argument order matters: the first string read is filterOption and the second is id,
            // matching writeToParcel.
            return FiltersRequest(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FiltersRequest?> {
            return arrayOfNulls(size)
        }
    }
}
