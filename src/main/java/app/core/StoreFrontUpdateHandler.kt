package app.core

import ru.cynetro.tons.ui.storefront.StoreFrontViewModel

class StoreFrontUpdateHandler(private val model: StoreFrontViewModel) : Function1<StoreFrontModel, Unit> {
    override fun invoke(p1: StoreFrontModel) {
        // Publishes the loaded store front, replacing the one shown before.
        model.storeFront.value = p1
    }
}
