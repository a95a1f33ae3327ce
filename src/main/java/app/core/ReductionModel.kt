/*
 * Immutable holder of four nullable strings, compared by value.
 */
package app.core

data class ReductionModel(
    val massage:String?,
    val nextThreshold:String?,
    val topOrderUp:String?,
    val nextReduction:String?
)
