package app.core

/** A state an object can be in; a marker for [ActiveState] and [BaseAdapterDelegate]. */
interface ViewState
