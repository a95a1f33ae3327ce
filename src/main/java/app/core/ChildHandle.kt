package app.core

import kotlinx.coroutines.DisposableHandle

/**
 * The link between a parent Job2 and a child it attached; disposing it detaches the child.
 */
interface ChildHandle : DisposableHandle
