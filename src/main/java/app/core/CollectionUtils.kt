package app.core

/** Collection helpers. */
object CollectionUtils {
    /** A copy of [items] as they are now; later changes to [items] don't show in it. */
    @JvmStatic
    fun <T> snapshot(items: Collection<T>): List<T> = ArrayList(items)

    @JvmStatic
    fun toIntArray(values: Collection<Int>): IntArray = values.toIntArray()
}
