package app.core

import kotlin.reflect.KProperty

/** One property a class delegates (to a lazy binding, say), as CursorMapper's tab strategy reads a view's list of them. */
class DelegatedProperty<out V>(val property: KProperty<V>)
