/*
 * Handles a selected special request by passing the view model's errors to ErrorNotifier.notify.
 */
package app.core

import ru.cynetro.tons.data.model.jsonapi.SpecialRequest
import ru.cynetro.tons.ui.specialrequest.SpecialRequestViewModel

class SpecialRequestSelectHandler(val model: SpecialRequestViewModel) :
    (SpecialRequest) -> Unit {
    override fun invoke(p1: SpecialRequest) {
        ErrorNotifier.notify(model.errors)
    }
}
