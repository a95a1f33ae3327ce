/*
 * Models a named subcategory with its product list, mapped from JSON by Gson and carried in a
 * Parcel. The parcel layout is id, name, objectType, product count, each product, then
 * subcategoryIds. createFromParcel reads these back in that exact order.
 */
package ru.cynetro.tons.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubcategoryWithProducts(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("object")
        val objectType: String? = "subcategory_with_products",
        @SerializedName("data")
        val data: List<Product> = emptyList(),
        @SerializedName("subcategory_ids")
        val subcategoryIds: String = ""
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(objectType)
        // The count goes before the items so the reader knows how many readParcelable calls to
        // make; an empty list writes only a 0.
        out.writeInt(data.size)
        // writeParcelable stores each product's class name ahead of its contents, which is why the
        // reader passes a class loader.
        data.forEach { out.writeParcelable(it, flags) }
        out.writeString(subcategoryIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubcategoryWithProducts> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SubcategoryWithProducts {
            val id = parcel.readInt()
            // name and subcategoryIds are non-null properties written with writeString, so these
            // assertions match what writeToParcel produced.
            val name = parcel.readString()!!
            val objectType = parcel.readString()
            val size = parcel.readInt()
            val data = ArrayList<Product?>(size).apply {
                repeat(size) {
                    add(parcel.readParcelable(SubcategoryWithProducts::class.java.classLoader))
                }
            }
            val subcategoryIds = parcel.readString()!!
            return SubcategoryWithProducts(id, name, objectType, data as List<Product>, subcategoryIds)
        }

        override fun newArray(size: Int): Array<SubcategoryWithProducts?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubcategoryWithProducts> = Creator()
    }
}
