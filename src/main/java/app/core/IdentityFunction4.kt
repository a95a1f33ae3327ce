/*
 * Maps a FormState to itself, for callers that need a state transform.
 */
package app.core

/** Returns input FormState. */
object IdentityFunction4 : (FormState) -> FormState {
    override fun invoke(state: FormState): FormState {
        return state
    }
}
