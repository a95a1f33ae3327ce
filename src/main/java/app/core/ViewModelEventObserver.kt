package app.core

class ViewModelEventObserver<T>(private val fragment: OrdersHistoryFragment) :
    Observer<SingleUseValue<Unit>> {
    override fun onChanged(value: SingleUseValue<Unit>) {
        // Each event is acted on once; a value that was already handled does nothing.
        val contentIfNotHandled = value.getContentIfNotHandled()
        contentIfNotHandled?.let {
            fragment.updateState(1)
        }
    }
}
