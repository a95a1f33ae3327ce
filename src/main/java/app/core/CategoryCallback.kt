/*
 * Wraps a store front fragment as a one-argument function that, given a category, opens that
 * category's shop department screen.
 */
package app.core

import ru.cynetro.tons.domain.model.StoreFrontCategory

class CategoryCallback(receiver: Any?) : FunctionReferenceImpl(1, receiver, StoreFrontFragment::class.java, "showShopDepartmentScreen", "showShopDepartmentScreen(Lru/cynetro/tons/domain/model/StoreFrontCategory;)V", 0), (StoreFrontCategory) -> Unit {

    override fun invoke(category: StoreFrontCategory) {
        // The cast throws ClassCastException when the bound receiver is another type.
        val storeFront = this.receiver as StoreFrontFragment
        storeFront.navigate(ShowShopDepartmentCommand(storeFront, category))
    }
}
