/*
 * Writes one value into a shared slot array, then reports the whole array to the owner's callback.
 */
package app.core

class SetValueFunction(
    private val state: ValueState<Any?>,
    private val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Storing before the callback runs ensures the callback sees the new value; index must be
        // a valid slot.
        state.values[index] = p1

        this@SetValueFunction.state.owner.callback.invoke(this@SetValueFunction.state.values)
    }
}
