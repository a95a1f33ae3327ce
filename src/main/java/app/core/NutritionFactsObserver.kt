/*
 * Fills the nutrition facts part of the product details screen from each emitted
 * ProductNutritionFacts. It wires the header click to the group's toggle of the text and arrow. It
 * then shows the section only when a size value is present.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.ProductNutritionFacts
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

class NutritionFactsObserver<T>(private val owner: ProductDetailsActivity) : Observer<T> {
    override fun onChanged(p0: T) {
        val data = p0 as ProductNutritionFacts
        val group = owner.binding.viewProductDetailExpandable
        with(group.viewBinding) {
            clProductNutritionFactsView.setOnClickListener {
                group.toggle(tvNutritionFacts, ivProductNutritionFactsArrow)
            }
            val nf = data.nutritionFacts
            // Null facts, null size and empty size all count as absent and hide the section.
            val size = nf?.size?.takeIf { !it.isNullOrEmpty() }
            if (size != null) {
                tvNutritionFacts.text = size
                llProductNutritionFacts.show()
            } else {
                llProductNutritionFacts.hide()
            }
        }
    }
}
