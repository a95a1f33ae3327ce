/*
 * Sends the model's rating for the model's id through the controller's API and returns the result.
 */
package app.core

import ru.cynetro.tons.data.request.CreateRatingRequest

suspend fun CreateRatingCoroutine(controller: RatingController, model: RatingUseCaseModel) =
    controller.api.createRating(
        model.id,
        CreateRatingRequest(rating = model.rating)
    )
