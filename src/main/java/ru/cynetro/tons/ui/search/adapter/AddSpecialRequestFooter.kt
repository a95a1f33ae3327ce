/*
 * A Product with no data of its own whose parcel form is a single int: writeToParcel writes 1, and
 * CREATOR reads that int back and returns the shared instance rather than building a new object.
 */
package ru.cynetro.tons.ui.search.adapter

import android.os.Parcel
import android.os.Parcelable

import ru.cynetro.tons.data.model.Product

class AddSpecialRequestFooter : Product() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val instance = AddSpecialRequestFooter()

        @JvmField
        val CREATOR = SpecialRequestFooterCreator()
    }

    class SpecialRequestFooterCreator : Parcelable.Creator<AddSpecialRequestFooter> {
        override fun newArray(size: Int): Array<AddSpecialRequestFooter?> =
            arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): AddSpecialRequestFooter {
            // The int is read only to consume it, and its value is not checked.
            source.readInt()
            return instance
        }
    }
}
