/*
 * Function that returns the StateHolder it is given, unchanged.
 */
package app.core

object IdentityFunction8 : Function1<StateHolder, StateHolder> {

    override operator fun invoke(state: StateHolder) = state

}
