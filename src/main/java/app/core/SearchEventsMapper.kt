package app.core

import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel

class SearchEventsMapper(
        val source: SuspendingFlow<SearchEvent>,
        val viewModel: PossibleReplacementsViewModel
) : SuspendingFlow<ProductListParams> {

  override suspend fun collect(collector: SuspendConsumer<ProductListParams>) {
    source.collect(Collector(collector, viewModel))
  }

  class Collector constructor(
          val collector: SuspendConsumer<ProductListParams>,
          val viewModel: PossibleReplacementsViewModel
  ) : SuspendConsumer<SearchEvent> {

    override suspend fun emit(value: SearchEvent) {
      // Each search event becomes the view model's current params with the new query and page
      // reset to 1.
      collector.emit(viewModel.productListParams.copy(query = value.query, page = 1))
    }
  }
}
