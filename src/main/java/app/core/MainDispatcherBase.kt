/*
 * Gives dispatchers a readable toString. An identity match against RequestDefaults.MainDispatcher
 * or its immediate variant yields a fixed name; any other instance yields its class name and hex
 * address.
 */
package app.core

abstract class MainDispatcherBase : BaseDispatcher() {

    fun dispatcherName(): String? {
        val main = RequestDefaults.MainDispatcher
        if (this === main) return "Dispatchers.Main"
        // A main dispatcher without immediate support throws here, and that case is treated as no
        // match.
        val immediate = try { main.immediate } catch (e: UnsupportedOperationException) { null }
        if (this === immediate) return "Dispatchers.Main.immediate"
        return null // not Main-related
    }
    override fun toString() = dispatcherName() ?: "${javaClass.simpleName}@${CommonExtensions.hexAddress(this)}"

    abstract val immediate: MainDispatcherBase
}
