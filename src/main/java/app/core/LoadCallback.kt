package app.core

import java.util.HashMap
import java.util.HashSet

/**
 * onItemsLoaded takes a non-null error string together with the data.
 */
interface LoadCallback {
    fun onItemsLoaded(data: HashSet<Int>, error: String)
    fun onDataLoaded(data: HashMap<Int, HashMap<Int, Float>>)
}
