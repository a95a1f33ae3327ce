/*
 * Represents a subcategory resource read from JSON:API data, with an id, a name and a thumbnail
 * that may each be null, and lets it be sent through an Android Parcel. Unknown JSON fields are
 * ignored. The writer and the creator use the same field order, so a parcelled subcategory comes
 * back equal.
 */
package ru.cynetro.tons.data.model.jsonapi

import android.os.Parcel
import android.os.Parcelable
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Type("subcategory")
@JsonIgnoreProperties(ignoreUnknown = true)
data class Subcategory(
    @JsonProperty("id") @Id val id: String? = null,
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("thumbnail") val thumbnail: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(thumbnail)
    }

    companion object CREATOR : Parcelable.Creator<Subcategory> {

        override fun createFromParcel(parcel: Parcel): Subcategory {
            // Reads must follow the order writeToParcel uses: id, name, thumbnail. Changing the
            // order on either side would swap fields without any error.
            return Subcategory(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Subcategory?> {
            return arrayOfNulls(size)
        }
    }
}
