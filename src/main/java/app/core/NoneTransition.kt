/*
 * A Coil transition that sets the final drawable on the target at once, for success or error, with
 * no animation.
 */
package app.core

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.transition.Transition
import coil.transition.TransitionTarget

object NoneTransition : Transition {
    override suspend fun transition(target: TransitionTarget, result: ImageResult) {
        // Results of any other type are ignored.
        when (result) {
            is SuccessResult -> target.onSuccess(result.drawable)
            is ErrorResult -> target.onError(result.drawable)
        }
    }

    override fun toString() = "coil.transition.NoneTransition"
}
