package app.core

/** A screen whose list gets all its rows replaced, then redraws only the adapter's current row (ListAdapterObserver). */
interface RowUpdateScreen<T> {
    val adapter: RowUpdateAdapter<T, *>
}
