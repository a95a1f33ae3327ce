/*
 * Ignores the SpecialRequest it receives and only notifies the view model's sentMessage via
 * notifyObserver.
 */
package app.core

import ru.cynetro.tons.data.model.jsonapi.SpecialRequest
import ru.cynetro.tons.ui.specialrequest.SpecialRequestViewModel

class SpecialRequestSentHandler(private val viewModel: SpecialRequestViewModel) : (SpecialRequest) -> Unit {
    override fun invoke(specialRequest: SpecialRequest) {
        notifyObserver(viewModel.sentMessage)
    }
}
