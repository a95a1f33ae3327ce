package app.core

import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel

class ClearProblemFlagAction(val model: ProblemWithItemProductsViewModel): ()->Unit{
  /**
   * Each invocation sets the loading flag back to false.
   */
  override fun invoke() {
    model._productsLoading.publish(false)
  }
}
