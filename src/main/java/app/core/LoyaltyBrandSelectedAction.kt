package app.core

import ru.cynetro.tons.data.model.StoreBrand
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditViewModel

/**
 * Forwards a picked brand to the edit model.
 */
internal class LoyaltyBrandSelectedAction(private val model: LoyaltyCardEditViewModel) : (StoreBrand) -> Unit {
    override fun invoke(brand: StoreBrand) {
        model.selectBrand(brand)
    }
}
