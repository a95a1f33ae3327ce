/*
 * Carries one store-front row: either a category with its products, subcategories and diet tags,
 * or a banner row built by the secondary constructor. Android components pass it around as a
 * Parcelable. writeToParcel flattens the nullable fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Neither banners nor flag is
 * written, so a rebuilt copy has no banners and a false flag.
 */
package ru.cynetro.tons.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.parcelize.parcelableCreator
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.jsonapi.BannerImage
import ru.cynetro.tons.data.model.jsonapi.CategoryV3
import ru.cynetro.tons.data.model.jsonapi.StoreFrontFilterTag

data class StoreFrontCategory(
        val categoryId: Int? = 0,
        val categoryName: String? = "",
        val dietId: String? = "",
        val dietName: String? = "",
        val totalCount: Int? = 0,
        val data: List<Product>? = listOf(),
        val categories: List<CategoryV3>? = listOf(),
        val diets: List<StoreFrontFilterTag>? = listOf()

): Parcelable {
    /**
     * This is declared in the body, so data-class equals, hashCode and copy ignore it, and each
     * instance, copies included, starts with its own false flag.
     */
    val flag = AtomicBoolean(false)

    /** A row of the store's top banners, as CategoriesObserver2 lays them out. */
    constructor(banners: List<BannerImage>) : this() {
        // The primary defaults apply here, so a banner row has categoryId 0 and empty lists, not
        // nulls.
        this.banners = banners
    }

    /** The banners of a banner row (none in a category row); parceling leaves them out. */
    var banners: List<BannerImage> = emptyList()

    /** The category's name and id under the names the department actions read. */
    val name: String? get() = categoryName

    val id: Int? get() = categoryId

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence marker (0/1) followed by the value
        if(categoryId != null) {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        } else parcel.writeInt(0)
        // writeString encodes null by itself, so the three strings need no marker.
        parcel.writeString(categoryName)
        parcel.writeString(dietId)
        parcel.writeString(dietName)
        if(totalCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalCount)
        } else parcel.writeInt(0)
        // For example, two products are written as 1, then 2, then each product with its class
        // name via writeParcelable.
        if(data != null) {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            data.forEach {
                parcel.writeParcelable(it, flags)
            }
        } else parcel.writeInt(0)
        if(categories != null){
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            // Elements are written without a class name, so the reader must rebuild them as
            // exactly CategoryV3; diets work the same way.
            categories.forEach{
                it.writeToParcel(parcel, flags)
            }
        }else parcel.writeInt(0)
        if(diets != null){
            parcel.writeInt(1)
            parcel.writeInt(diets.size)
            diets.forEach{
                it.writeToParcel(parcel, flags)
            }
        }else parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<StoreFrontCategory> {
        override fun createFromParcel(parcel: Parcel): StoreFrontCategory {
            // Every read must mirror the order in writeToParcel, since a missing or extra read
            // shifts all later fields; a marker of 0 gives null with no value read.
            val catId = if(parcel.readInt()==0) null else{parcel.readInt()}
            val catName = parcel.readString()
            val dietId = parcel.readString()
            val dietName = parcel.readString()
            val tCount = if(parcel.readInt()==0) null else{parcel.readInt()}

            val data = if(parcel.readInt() == 0) {null} else{
                val size = parcel.readInt()
                val dataArray = arrayListOf<Product>()
                for (i in 0 until size) {
                    // readParcelable looks up the class name written by writeParcelable, and the
                    // !! makes a null element throw.
                    dataArray.add((parcel.readParcelable(StoreFrontCategory::class.java.classLoader)!!))
                }
                dataArray
            }

            val categories = if(parcel.readInt() == 0) {null} else{
                val catSize = parcel.readInt()
                val catArray = arrayListOf<CategoryV3>()
                for (i in 0 until catSize) {
                    catArray.add(parcelableCreator<CategoryV3>().createFromParcel(parcel))
                }
                catArray
            }

            val diets = if(parcel.readInt() == 0) {null} else{
                val dietSize = parcel.readInt()
                val dietsArray = arrayListOf<StoreFrontFilterTag>()
                for (i in 0 until dietSize) {
                    dietsArray.add(parcelableCreator<StoreFrontFilterTag>().createFromParcel(parcel))
                }
                dietsArray
            }

            // Banners are not restored, so a parceled banner row comes back with an empty list.
            return StoreFrontCategory(catId, catName,dietId, dietName,tCount, data, categories, diets)
        }

        override fun newArray(size: Int): Array<StoreFrontCategory?> {
            return arrayOfNulls(size)
        }
    }

}
