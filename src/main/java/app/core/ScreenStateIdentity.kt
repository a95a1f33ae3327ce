/*
 * Identity transformer that returns the given ScreenState unchanged.
 */
package app.core

object ScreenStateIdentity : ArityFunction(1), Transformer<ScreenState, ScreenState> {
    override fun invoke(screenState: ScreenState): ScreenState = screenState
}
