/*
 * Category record read by Gson from JSON keys, with hand-written Parcelable code so it can travel
 * in a Parcel. writeToParcel and the Parcel constructor must keep the same field order.
 */
package ru.cynetro.tons.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.cynetro.tons.data.response.ListResponse

data class Category (
    @SerializedName("id") val id: Int?  = 0,
    @SerializedName("object") val objectType: String? = "category",

    @SerializedName("name") val name: String? = "",
    @SerializedName("thumbnail") val thumbnail: String? = "",

    @SerializedName("subcategories") val subcategories: ListResponse<Category>? = null
):  Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * id goes through writeValue so that a null id survives the round trip. subcategories is not
     * written, so a category read back from a parcel has null subcategories.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeString(objectType)
        dest.writeString(name)
        dest.writeString(thumbnail)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(source: Parcel): Category = Category(source)
            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }
    /**
     * Reads id, objectType, name and thumbnail in the order writeToParcel wrote them, casting the
     * boxed id back to Int?.
     */
    constructor(source: Parcel) : this(
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
        source.readString()
    )
}
