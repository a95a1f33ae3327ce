/*
 * A Parcelable subcategory of a nullable id and name, compared by value on both fields, so two
 * instances with the same id and name are equal and hash alike.
 */
package ru.cynetro.tons.ui.shopdepartmentnew

import android.os.Parcel
import android.os.Parcelable

class SubcategoryUiModel(
    var id: String?,
    var name: String?
) : Parcelable {

    /**
     * The no-argument form leaves both fields null.
     */
    constructor() : this(null, null)

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Id is written before name; createFromParcel reads them in that same order, so swapping
        // either side swaps the fields.
        out.writeString(id)
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubcategoryUiModel) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // Nulls hash as 0; for example, a null id and a null name give 31 * 0 + 0 = 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SubcategoryUiModel(id=$id, name=$name)"
    }

    companion object CREATOR : Parcelable.Creator<SubcategoryUiModel> {
        override fun createFromParcel(parcel: Parcel): SubcategoryUiModel {
            return SubcategoryUiModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SubcategoryUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
