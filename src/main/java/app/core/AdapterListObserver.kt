package app.core

class AdapterListObserver<T>(private val owner: ProblemWithServicesFragment) : Observer<T> {
    operator fun invoke(data: List<OrderProductServiceConfirmation>) {
        val adapter = owner.adapter
        // A null adapter means the data is dropped.
        if (adapter != null) {
            // The position is read before the items are replaced, then handed to the adapter.
            val tempPosition = owner.position
            val adapterItems = adapter.items
            adapterItems.clear()
            adapterItems.addAll(data)
            adapter.lastPosition = tempPosition
            adapter.notifyDataSetChanged()
        }

    }

    override fun onChanged(p0: T) {
        (p0 as Event<List<OrderProductServiceConfirmation>>).getContentIfNotHandled()?.let {
            invoke(
                it
            )
        }
    }
}
