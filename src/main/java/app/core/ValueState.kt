package app.core

/** The latest values of several sources, one slot each; [owner] is told the whole set on each change ([SetValueFunction]). */
class ValueState<T>(@JvmField val values: Array<T>, @JvmField val owner: Owner<T>) {
    /** Receives the values each time one of them changes. */
    class Owner<T>(@JvmField val callback: (Array<T>) -> Unit)
}
