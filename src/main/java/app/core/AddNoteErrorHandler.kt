/*
 * On any throwable, hands the view model's errorEvent to sendEvent; the throwable itself is
 * unused.
 */
package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.ui.addnote.AddNoteViewModel

class AddNoteErrorHandler(private val model: AddNoteViewModel) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(p0: Throwable) {
        sendEvent(model.errorEvent)
    }
}
