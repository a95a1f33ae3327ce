package app.core

import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel

class ClearProblemFlagAction(val model: ProblemWithItemProductsViewModel): ()->Unit{
  /**
   * Each invocation sets problemFlag back to false.
   */
  override fun invoke() {
    model.problemFlag.update(false)
  }
}
