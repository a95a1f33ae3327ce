package app.core

/** A list whose entries can be chosen: [items] are shown, [select] chooses one of them. */
interface ListSelector<T> {
    val items: List<T>

    fun select(item: T)
}

/** The entry at [position] of [items], or null when there is none ([ListResultObserver]). */
fun <T> item(items: List<T>, position: Int): T? = items.getOrNull(position)
