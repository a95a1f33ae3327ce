/*
 * Turns a stream of search events into product list queries, built from the view model's last
 * parameters with the event's query and page one.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel

class SearchEventsMapper(
        val source: Flow<SearchEvent>,
        val viewModel: PossibleReplacementsViewModel
) : Flow<ProductListParams> {

  override suspend fun collect(collector: FlowCollector<ProductListParams>) {
    source.collect(Collector(collector, viewModel))
  }

  class Collector constructor(
          val collector: FlowCollector<ProductListParams>,
          val viewModel: PossibleReplacementsViewModel
  ) : FlowCollector<SearchEvent> {

    override suspend fun emit(value: SearchEvent) {
      // lastParams is read at each event, and resetting to page 1 restarts paging for every new
      // query.
      collector.emit(viewModel.lastParams.copy(searchQuery = value.query, pageNumber = 1))
    }
  }
}
