package app.core

import java.util.HashMap
import java.util.HashSet

/**
 * A rating page reports its choices: the selected service ids with the comment, and the problem
 * values per product.
 */
interface LoadCallback {
    fun onItemsLoaded(data: HashSet<Int>, comment: String?)
    fun onDataLoaded(data: HashMap<Int, HashMap<Int, Float?>?>)
}
