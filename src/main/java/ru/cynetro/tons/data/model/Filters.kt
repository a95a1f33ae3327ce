/*
 * Parcelable bundle of filter requests plus a sort order; writing stores the request count, each
 * request, then the sort enum's name, and reading must consume them in that exact order.
 */
package ru.cynetro.tons.data.model

import android.os.Parcel
import android.os.Parcelable

data class Filters(
    val filtersRequests: List<FiltersRequest> = emptyList(),
    val sortType: SortType = SortType.RELEVANCE
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The count lets createFromParcel know how many requests follow.
            writeInt(filtersRequests.size)
            filtersRequests.forEach {
                it.writeToParcel(this, flags)
            }
            writeString(sortType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<Filters> {
        override fun createFromParcel(parcel: Parcel): Filters {
            val filters = mutableListOf<FiltersRequest>()
            parcel.apply {
                val filterSize = readInt()
                for (i in 0 until filterSize) {
                    filters.add(FiltersRequest.createFromParcel(this))
                }
            }
            // valueOf throws on a name not in SortType, and !! throws if the string is null.
            return Filters(filters, SortType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<Filters?> {
            return arrayOfNulls(size)
        }
    }
}
