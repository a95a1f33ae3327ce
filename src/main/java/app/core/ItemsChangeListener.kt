package app.core

interface ItemsChangeListener {

    fun onItemsInserted(position: Int, items: List<ItemModel>, isAllDataLoaded: Boolean): Boolean

    fun onItemsRemoved(startPosition: Int, items: List<ItemModel>): Boolean

    fun onItemError(position: Int, exception: ErrorCode)

    fun onSourceLoaded(position: Int, source: DataSource, count: Int, isLast: Boolean): Boolean

    companion object {
        @JvmField
        val DEFAULT: ItemsChangeListener = IgnoringHttp2Listener()
    }
}
