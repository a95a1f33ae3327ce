/*
 * Predicate over a Candidate that also reports whether it is enabled.
 */
package app.core

interface CandidatePredicate : PredicateBase {
    fun test(candidate: Candidate): Boolean

    val isEnabled: Boolean
}
