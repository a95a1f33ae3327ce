/*
 * Holds one address-search suggestion, an optional place id and three non-null texts, as a value
 * type: two suggestions are equal when all four fields match, and it can be written to a Parcel
 * and rebuilt from one in the same field order.
 */
package ru.cynetro.tons.ui.deliveryaddresses.addressmap

import android.os.Parcel
import android.os.Parcelable

class PlacesSuggestion(
    val placeId: String?,
    val placeName: String,
    val placeAddress: String,
    val placeFullAddress: String
) : Parcelable {

    /** The text the search field takes for this suggestion (SuggestionClickReference), as the map shows it. */
    val title: String
        get() = placeFullAddress

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlacesSuggestion) return false

        // Compared field by field, so a null placeId equals only another null placeId.
        if (placeId != other.placeId) return false
        if (placeName != other.placeName) return false
        if (placeAddress != other.placeAddress) return false
        if (placeFullAddress != other.placeFullAddress) return false

        return true
    }

    override fun hashCode(): Int {
        // A null placeId contributes 0, and each later field is folded in with the factor 31, so
        // the hash covers the same four fields that equals compares.
        var result = placeId?.hashCode() ?: 0
        result = 31 * result + placeName.hashCode()
        result = 31 * result + placeAddress.hashCode()
        result = 31 * result + placeFullAddress.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlacesSuggestion(placeId=$placeId, placeName=$placeName, placeAddress=$placeAddress, placeFullAddress=$placeFullAddress)"
    }

    /**
     * The write order must match the read order in createFromParcel, since a Parcel keeps no field
     * names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(placeId)
        out.writeString(placeName)
        out.writeString(placeAddress)
        out.writeString(placeFullAddress)
    }

    companion object CREATOR : Parcelable.Creator<PlacesSuggestion> {
        override fun createFromParcel(parcel: Parcel): PlacesSuggestion {
            return PlacesSuggestion(
                placeId = parcel.readString(),
                placeName = parcel.readString()!!,
                placeAddress = parcel.readString()!!,
                placeFullAddress = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PlacesSuggestion?> {
            return arrayOfNulls(size)
        }
    }
}
