/*
 * Models a catalogue product as Gson reads it from JSON and as it is passed between Android
 * components in a Parcel. The constructor values hold the server data plus the cart amount. The
 * @Transient fields hold detail data and view state that neither Gson nor the Parcel carries. UI
 * code sets the callback fields, then calls updateCartAmount, toggleFavorite, updateFavorite or
 * setVisibleProgress, which change the state and notify the matching callback. writeToParcel and
 * CREATOR must write and read the fields in the same order.
 */
package ru.cynetro.tons.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.core.PriceFormatter
import core.TextNormalizer
import java.math.BigDecimal
import kotlinx.parcelize.parcelableCreator
import ru.cynetro.tons.data.model.jsonapi.NutritionFact
import ru.cynetro.tons.data.response.ListResponse

/**
 * Equality and hashCode use only these constructor values, so the transient state and
 * callbacks below never affect them. Open: list sentinels (ProgressFooter, FavoritesAddAllHeader,
 * AddSpecialRequestFooter) extend it.
 */
open class Product(
        @SerializedName("id") val id: Int? = 0,
        @SerializedName("out_of_stock") val outOfStock: Boolean? = false,
        @SerializedName("thumbnail") val thumbnail: String? = "",
        @SerializedName("incorrect_info") val incorrectInfo: Boolean? = false,
        @SerializedName("original_tons_price") var originalTonsPrice: String? = "0.0",
        @SerializedName("discount_tons_price") var discountTonsPrice: String? = "0.0",
        @SerializedName("commonly_out_of_stock") val commonlyOutOfStock: Boolean? = false,
        @SerializedName("name") val name: String? = "",
        @SerializedName("unit_value") val unitValue: String? = "",
        @SerializedName("details") val details: String? = "",
        @SerializedName("loose_product") val looseProduct: Boolean? = false,
        @SerializedName("price_affix") val priceAffix: String? = "",
        @SerializedName("quantity_attributes") val quantityAttrs: QuantityAttrs? = QuantityAttrs(),
        @SerializedName("categories") val categories: List<Category>? = emptyList(),
        @SerializedName("is_favorite") var isFavorite: Boolean? = false,
        @SerializedName("badge") val badge: String? = "",
        var cartamount: BigDecimal = BigDecimal.ZERO) : Parcelable {
    /**
     * Transient fields are at their defaults after Gson parsing or Parcel recreation, so detail
     * data must be filled in again after either.
     */
    @Transient
    var ingredients: String = ""
    @Transient
    var directions: String = ""
    @Transient
    var isMoreExpensive = false
    @Transient
    var images: ListResponse<ProductImage>? = null
    @Transient
    var nutritionFact: NutritionFact? = null

    /**
     * Stays null until updateCartAmount or setVisibleProgress runs.
     */
    @Transient
    var addToCartViewState: ProductViewState? = null

    /**
     * Устанавливаем какую дороже цену возвращает Метод
     */
    fun calculateIfIsMoreExpensive(decimalThree: BigDecimal?): Product {
        // A null threshold leaves isMoreExpensive at its previous value. It returns this either
        // way, so the call can be chained.
        decimalThree?.let {
            // The discount string is used whenever it is non-empty; otherwise the original string
            // is parsed.
            val tonsPrice = PriceFormatter.parsePrice(if (!discountTonsPrice.isNullOrEmpty())
                discountTonsPrice
            else
                originalTonsPrice)

            // compareTo returns 1 only when the price is strictly greater, so 3.00 against a
            // threshold of 3 compares as 0 and gives false.
            isMoreExpensive = tonsPrice.compareTo(decimalThree) == 1
        }
        return this
    }

    val originalPrice
        get() = PriceFormatter.parsePrice(originalTonsPrice)

    val discountPrice
        get() = PriceFormatter.parsePrice(discountTonsPrice)

    val calculatedPrice
        get() = if (discountPrice.compareTo(BigDecimal.ZERO) == 0) originalPrice else discountPrice

    val formattedPriceAffix get() = priceAffix?.let { TextNormalizer.addSeparator(it, "/") }

    fun isAddedMaxCount(): Boolean {
        // Both sides go through copyDecimal before ==, which is BigDecimal.equals and also
        // compares scale, so the amounts match only when they end up in the same form.
        val amount = PriceFormatter.copyDecimal(cartamount)
        return amount == PriceFormatter.copyDecimal(PriceFormatter.doubleToDecimal(quantityAttrs?.max))
    }

    fun stateByAmount(amount: BigDecimal? = null): ProductViewState {
        // Out of stock overrides any cart amount.
        return if (outOfStock == true)
            ProductViewState.OUT_OF_STOCK
        else {
            // Without an argument the stored cartamount is used. An explicit amount is compared as
            // given, so it should already be passed through copyDecimal, as updateCartAmount does.
            val currentAmount = amount ?: PriceFormatter.copyDecimal(cartamount)
            // when matches with equals, which is scale-sensitive, so each branch target is also
            // passed through copyDecimal.
            when (currentAmount) {
                PriceFormatter.copyDecimal(BigDecimal.ZERO) ->
                    ProductViewState.ZERO
                // With quantityAttrs null, this branch value is null and never matches, so any
                // non-zero amount becomes FEW. The minimum is turned into a BigDecimal through its
                // string form.
                quantityAttrs?.let { PriceFormatter.copyDecimal(BigDecimal(it.min.toString())) } ->
                    ProductViewState.ONE
                else ->
                    ProductViewState.FEW
            }
        }
    }

    @Transient
    var onFavoriteChanged: ((enabled: Boolean) -> Unit)? = null

    fun toggleFavorite() {
        // A null isFavorite counts as not favorite, so the first toggle sets it to true.
        val favorite = isFavorite != true
        isFavorite = favorite
        onFavoriteChanged?.invoke(favorite)
    }

    @Transient
    var onCartAmountChanged: ((count: BigDecimal) -> Unit)? = null

    /**
     * The view state is recomputed on every call, but cartamount and the callback change only when
     * the copied amount differs, so repeating the same amount notifies nobody.
     */
    fun updateCartAmount(amount: BigDecimal) {
        val copiedAmount = PriceFormatter.copyDecimal(amount)
        addToCartViewState = stateByAmount(copiedAmount)
        if (PriceFormatter.copyDecimal(cartamount) != copiedAmount) {
            cartamount = copiedAmount
            onCartAmountChanged?.invoke(copiedAmount)
        }
    }

    fun updateFavorite(enabled: Boolean) {
        // Unlike updateCartAmount, this notifies even when the value is unchanged.
        isFavorite = enabled
        onFavoriteChanged?.invoke(enabled)
    }

    @Transient
    var onProgressVisibilityChanged: ((visible: Boolean) -> Unit)? = null

    fun setVisibleProgress(visible: Boolean) {
        // Hiding progress falls back to the state for the stored cartamount, not to the state
        // shown before progress started.
        addToCartViewState = if (visible) ProductViewState.PROGRESS else stateByAmount()
        onProgressVisibilityChanged?.invoke(visible)
    }

    override fun equals(other: Any?): Boolean =
        other is Product && other.javaClass == javaClass && values() == other.values()

    override fun hashCode(): Int = values().hashCode()

    /**
     * The list includes the mutable isFavorite, prices and cartamount, so the hash changes when
     * these are set. Don't mutate a Product while it is a key in a hash-based set or map.
     */
    private fun values() = listOf(id, outOfStock, thumbnail, incorrectInfo, originalTonsPrice, discountTonsPrice,
        commonlyOutOfStock, name, unitValue, details, looseProduct, priceAffix, quantityAttrs, categories,
        isFavorite, badge, cartamount)

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Reads in exactly the order writeToParcel writes. Each nullable non-String field is
         * preceded by a presence int, where 0 means null.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            override fun createFromParcel(source: Parcel): Product {
                // The first readInt is the presence flag; the value int is read only when the flag
                // is not 0.
                val id = if (source.readInt() == 0) null else source.readInt()
                val outOfStock = if (source.readInt() == 0) null else source.readInt() != 0
                val thumbnail = source.readString()
                val incorrectInfo = if (source.readInt() == 0) null else source.readInt() != 0
                val originalTonsPrice = source.readString()
                val discountTonsPrice = source.readString()
                val commonlyOutOfStock = if (source.readInt() == 0) null else source.readInt() != 0
                val name = source.readString()
                val unitValue = source.readString()
                val details = source.readString()
                val looseProduct = if (source.readInt() == 0) null else source.readInt() != 0
                val priceAffix = source.readString()
                val quantityAttrs = if (source.readInt() == 0) null else parcelableCreator<QuantityAttrs>().createFromParcel(source)
                val categories = if (source.readInt() == 0) null else {
                    // A count of 0 gives the empty range 1..0, so an empty list comes back as
                    // empty, not null.
                    val count = source.readInt()
                    (1..count).map { Category.CREATOR.createFromParcel(source) }
                }
                val isFavorite = if (source.readInt() == 0) null else source.readInt() != 0
                val badge = source.readString()
                // writeToParcel writes the non-null cartamount as a Serializable, which is read
                // back and cast here.
                val cartAmount = source.readSerializable() as BigDecimal
                return Product(id, outOfStock, thumbnail, incorrectInfo, originalTonsPrice, discountTonsPrice,
                        commonlyOutOfStock, name, unitValue, details, looseProduct, priceAffix, quantityAttrs,
                        categories, isFavorite, badge, cartAmount)
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Booleans are written as 1 or 0 after a presence flag of 1, so null, false and true stay
     * distinct. Strings are written directly, since writeString accepts null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(id)
        }

        if (outOfStock == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (outOfStock) 1 else 0)
        }

        dest.writeString(thumbnail)

        if (incorrectInfo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (incorrectInfo) 1 else 0)
        }

        dest.writeString(originalTonsPrice)
        dest.writeString(discountTonsPrice)

        if (commonlyOutOfStock == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (commonlyOutOfStock) 1 else 0)
        }

        dest.writeString(name)
        dest.writeString(unitValue)
        dest.writeString(details)

        if (looseProduct == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (looseProduct) 1 else 0)
        }

        dest.writeString(priceAffix)

        if (quantityAttrs == null) dest.writeInt(0) else {
            dest.writeInt(1)
            quantityAttrs.writeToParcel(dest, flags)
        }

        if (categories == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(categories.size)
            // The size written before the items tells the reader how many Category objects to read
            // back.
            categories.forEach { it.writeToParcel(dest, flags) }
        }

        if (isFavorite == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // isFavorite is a var property, so the null check does not smart-cast it and !! is
            // needed.
            dest.writeInt(if (isFavorite!!) 1 else 0)
        }

        dest.writeString(badge)

        // Transient fields, the view state and the callbacks are not written, so a Product
        // recreated from the Parcel has them at their defaults.
        dest.writeSerializable(cartamount)
    }
}
