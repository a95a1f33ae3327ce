/*
 * Parcelable pair of facet lists, brands and countries, each entry holding an id, a name and a
 * count. Fields in a Parcel carry no names, so each write and its matching read must keep the same
 * order: brands then countries, and id, name, count inside each Item. Lists are written with
 * writeList and read back into fresh ArrayLists through the companion helper.
 */
package ru.cynetro.tons.data.model

import android.os.Parcel
import android.os.Parcelable

data class Aggregations(val brands: List<Item>, val countries: List<Item>) : Parcelable {
    constructor(source: Parcel) : this(
        readItemList(source),
        readItemList(source)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeList(brands)
        writeList(countries)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Aggregations> = object : Parcelable.Creator<Aggregations> {
            override fun createFromParcel(source: Parcel): Aggregations = Aggregations(source)
            override fun newArray(size: Int): Array<Aggregations?> = arrayOfNulls(size)
        }

        private fun readItemList(source: Parcel): List<Item> {
            val list = ArrayList<Item>()
            // Item's class loader lets readList find Item.CREATOR for each stored element.
            source.readList(list, Item::class.java.classLoader)
            return list
        }
    }

    data class Item(val id: Int, val name: String, val count: Int) : Parcelable {
        /**
         * readString is nullable, so a null read back from the parcel becomes an empty name.
         */
        constructor(source: Parcel) : this(
            source.readInt(),
            source.readString() ?: "",
            source.readInt()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(id)
            writeString(name)
            writeInt(count)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
                override fun createFromParcel(source: Parcel): Item = Item(source)
                override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
            }
        }
    }
}
