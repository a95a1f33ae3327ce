/*
 * Describes one row of a bottom-sheet menu (id, title string, optional icon and title colour) and
 * makes it Parcelable by hand so it can travel in a Bundle. writeToParcel and CREATOR must handle
 * the fields in the same order: id string, title int, then icon and colour as nullable values.
 */
package ru.cynetro.tons.ui.base.bottomsheetmenu

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class BottomSheetMenuItem(
    val itemId: String,
    @StringRes val itemTitle: Int,
    @DrawableRes val itemIcon: Int?,
    val titleColor: Int?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemId)
        dest.writeInt(itemTitle)
        // writeValue keeps a null icon or colour as null, which writeInt could not.
        dest.writeValue(itemIcon)
        dest.writeValue(titleColor)
    }

    override fun describeContents(): Int = 0

    /** The row's icon, title and title colour under the names the menu adapters read. */
    val icon: Int? get() = itemIcon
    /** The item's id ([itemId]), told to the menu's listener when picked. */
    val id: String get() = itemId
    val titleRes: Int get() = itemTitle
    val color: Int? get() = titleColor

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomSheetMenuItem> = object : Parcelable.Creator<BottomSheetMenuItem> {
            override fun createFromParcel(source: Parcel): BottomSheetMenuItem {
                // The id is never written as null, so a null here means the parcel is malformed,
                // and the read throws.
                val itemId = source.readString()!!
                val itemTitle = source.readInt()
                val intClass = Int::class.java
                val itemIcon = source.readValue(intClass.classLoader) as Int?
                val titleColor = source.readValue(intClass.classLoader) as Int?
                return BottomSheetMenuItem(itemId, itemTitle, itemIcon, titleColor)
            }

            override fun newArray(size: Int): Array<BottomSheetMenuItem?> = arrayOfNulls(size)
        }
    }
}
