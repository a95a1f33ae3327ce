package app.core

class AboutObserver<T>(
    private val activity: AboutActivity
) : Observer<T> {

    override fun onChanged(value: T) {
        (value as Event<AboutData>)
            .getContentIfNotHandled()
            ?.also { data ->
                data.items?.also { items ->
                    val isInitial = activity.selectedPosition == -1
                    activity.adapter?.also { adapter ->
                        adapter.items.clear()
                        adapter.items.addAll(items)
                        adapter.isInitialLoad = isInitial
                        adapter.notifyDataSetChanged()
                    }
                }
                // An empty title leaves the toolbar title as it is.
                activity.run { data.title.takeIf { it.isNotEmpty() }?.let(binding.layoutToolbar.toolbar::setTitle) }
            }
    }
}
