package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.ui.storefront.StoreFrontViewModel

class StoreFrontUpdateHandler(private val model: StoreFrontViewModel) : Lambda<Unit>(1), Function1<StoreFrontModel, Unit> {
    override fun invoke(p1: StoreFrontModel) {
        // Cancel any pending scheduled update first, so only this model gets published.
        model.pendingUpdate?.let {
            model.scheduler.cancel(it)
        }
        model.storeFrontSubject.publish(p1.dispatcher)
        model.modelSubject.publish(p1)
    }
}
