/*
 * Filters search events on their way to a collector: only queries longer than two characters that
 * differ from the view model's last search query pass on.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel

class SearchEventFlow(
    private val upstream: Flow<SearchEvent>,
    private val model: PossibleReplacementsViewModel
) : Flow<SearchEvent> {
    override suspend fun collect(collector: FlowCollector<SearchEvent>) {
        upstream.collect(FilterCollector(collector, model))
    }

    private class FilterCollector(
        private val collector: FlowCollector<SearchEvent>,
        private val model: PossibleReplacementsViewModel
    ) : FlowCollector<SearchEvent> {

        override suspend fun emit(value: SearchEvent) {
            // lastParams is read at each emission, so "ab" is always dropped and a null last query
            // compares as empty.
            if (value.query.length > 2
                && value.query != model.lastParams.searchQuery.orEmpty()
            ) {
                collector.emit(value)
            }
        }
    }
}
