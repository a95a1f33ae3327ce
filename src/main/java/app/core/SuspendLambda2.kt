package app.core

import kotlin.coroutines.Continuation

/**
 * The arity comes from the constructor and is exposed through ArityFunction.
 */
abstract class SuspendLambda2(
    override val arity: Int,
    completion: Continuation<Any?>?
) : LambdaContinuation(completion), ArityFunction<Any?> {
    // A lambda not yet bound to a completion is rendered by reflection.
    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this)
        else
            super.toString()
}
