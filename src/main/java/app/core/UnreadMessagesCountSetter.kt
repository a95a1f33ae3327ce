/*
 * Shows a count on the list-of-stores fragment's unreadMessages view.
 */
package app.core


class UnreadMessagesCountSetter(private val receiver: Any) : Function1<Int, Unit> {
    override fun invoke(count: Int) {
        // receiver must be a ListOfStoresFragment, or this cast throws.
        val fragment = receiver as ListOfStoresFragment
        val view = fragment.viewBinding.unreadMessages
        view.setCount(count)
    }
}
