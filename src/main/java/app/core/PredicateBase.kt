package app.core

/** Base of the predicates a candidate is tested with ([CandidatePredicate]). */
interface PredicateBase
