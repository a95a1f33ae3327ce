/*
 * A singleton Product that stands for the favourites list's "Add all" header; it parcels as one
 * int, and unparcelling always gives back the same object.
 */
package ru.cynetro.tons.ui.shop.pager.favorites.adapter

import android.os.Parcel
import android.os.Parcelable
import ru.cynetro.tons.data.model.Product

/**
 * Хедер, всего лишь сигнал, UI-модель для хедера.
 */
object FavoritesAddAllHeader : Product() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FavoritesAddAllHeader> = object : Parcelable.Creator<FavoritesAddAllHeader> {
        override fun createFromParcel(source: Parcel): FavoritesAddAllHeader {
            // The int is read only so that the parcel's read position matches what writeToParcel
            // wrote.
            source.readInt()
            return FavoritesAddAllHeader
        }

        override fun newArray(size: Int): Array<FavoritesAddAllHeader?> {
            return arrayOfNulls(size)
        }
    }

}
