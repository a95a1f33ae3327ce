/*
 * Unchecks a filter row in the view model's filter list, matching items by id.
 */
package app.core

import ru.cynetro.tons.ui.filters.FilterViewModel
import ru.cynetro.tons.ui.filters.model.FilterUI

class ClearMainFilterAction(val model: FilterViewModel) : Function1<FilterUI, Unit> {
    override fun invoke(row: FilterUI) {
        run {
            model.filterItems.run {
                // Every item with the row's id is unchecked, not just the first; the row object is
                // used only for its id.
                forEach { if (it.id == row.id) it.isChecked = false }
            }
        }
    }
}
