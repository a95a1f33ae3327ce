package ru.cynetro.tons.data.model.jsonapi

import android.os.Parcel
import android.os.Parcelable
import app.core.JsonApiId
import app.core.JsonApiResource
import app.core.JsonIgnoreUnknown
import app.core.JsonPropertyName

@JsonApiResource("subcategory")
@JsonIgnoreUnknown(ignoreUnknown = true)
data class Subcategory(
    @JsonPropertyName("id") @JsonApiId val id: String? = null,
    @JsonPropertyName("name") val name: String? = null,
    @JsonPropertyName("thumbnail") val thumbnail: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order id, name, thumbnail must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(thumbnail)
    }

    /**
     * Parcelable requires a static field named CREATOR, which the named companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<Subcategory> {

        override fun createFromParcel(parcel: Parcel): Subcategory {
            // Reads in the same order writeToParcel wrote.
            return Subcategory(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Subcategory?> {
            return arrayOfNulls(size)
        }
    }
}
