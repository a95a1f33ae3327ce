package app.core

/**
 * The states of a one-shot decision (ConsensusValue): UNDECIDED marks that no value was decided
 * yet, so null can be a decided value.
 */
object DecisionState {
    @JvmField
    val UNDECIDED: Any = Any()
}
