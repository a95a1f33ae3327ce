package o

import app.core.SaveOrderLambda
import app.core.UpdateNoteAction
import common.NoteUpdatedAction
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.request.UpdateNoteRequest
import ru.cynetro.tons.ui.addnote.AddNoteViewModel

// The steps of the note screen's save (SwitchClickListener kind 1).

/** The save starts: the screen shows its progress. */
class OnLoadingCallback(private val model: AddNoteViewModel) : () -> Unit {
    override fun invoke() {
        model.lineItem?.product?.id?.let { model.updateNote(it) }
    }
}

/** The save failed: the view model's error handling shows why. */
class OnErrorCallback(private val model: AddNoteViewModel) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) = model.handleError(error)
}

/** The cart with the note: kept, and the save reported. */
class OnSuccessCallback(private val model: AddNoteViewModel, private val request: UpdateNoteRequest) : (Order) -> Unit {
    override fun invoke(cart: Order) {
        model.handleCartUpdated(cart)
        SaveOrderLambda(model)(cart)
    }
}

/** The save ended either way: the screen shows the product's data again. */
class OnCompleteCallback(private val model: AddNoteViewModel, private val request: UpdateNoteRequest) : () -> Unit {
    override fun invoke() = NoteUpdatedAction(model, request)()
}
