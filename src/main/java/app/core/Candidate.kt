package app.core

/** Something a [CandidatePredicate] or a candidate filter decides on. */
interface Candidate
