package app.core

/** A list whose rows report a tap on their item to [callback]; with none set a tap does nothing (ItemClickListener kind 1). */
interface ItemCallbackAdapter {
    val callback: ((Any?) -> Unit)?
}
