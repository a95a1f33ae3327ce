package app.core

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The main-thread context under the name the tree's Dispatchers copy ([RequestDefaults], left out) gives it; files
 * that read it import kotlinx's Dispatchers as RequestDefaults.
 */
val Dispatchers.mainContext: CoroutineContext
    get() = Dispatchers.Main
