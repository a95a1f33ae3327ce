/*
 * An order callback that ignores the order it receives and calls markSaved on the view model's
 * save result.
 */
package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.ui.addnote.AddNoteViewModel

class SaveOrderLambda(val m: AddNoteViewModel) : Lambda<Unit>(1), (Order) -> Unit {
    override fun invoke(order: Order) {
        m.saveResult.markSaved()
    }
}
