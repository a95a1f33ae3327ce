/*
 * Builds a rating request and sends it on the controller's dispatcher. The float is truncated, not
 * rounded, so 4.7 becomes 4.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.orderrate.ratingstart.RatingStartViewModel

suspend fun RatingStartViewModel.CreateRatingCoroutine(r:Int, f:Float) =
        ratingController.let { controller ->
            val request = RatingUseCaseModel(
                r,
                f.toInt()
            )
            withContext(controller.dispatcher) {
                controller.createRating(request)
            }
        }
