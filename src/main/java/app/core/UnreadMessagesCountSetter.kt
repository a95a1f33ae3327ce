package app.core

import kotlin.jvm.internal.FunctionReferenceImpl

class UnreadMessagesCountSetter(receiver: Any) : FunctionReferenceImpl(1, receiver, ListOfStoresFragment::class.java, "setUnreadMessagesCount", "setUnreadMessagesCount(I)V", 0), Function1<Int, Unit> {
    override fun invoke(count: Int) {
        // receiver must be a ListOfStoresFragment, or this cast throws ClassCastException.
        val fragment = receiver as ListOfStoresFragment
        val view = fragment.viewBinding.unreadMessages
        TextViewUtils.setCounter(view, count, 0, 2)
    }
}
