package app.core

import ru.cynetro.tons.data.model.Area

/** Hears the area list of ChooseAreaAdapter: an area became the selected one, an area row was tapped. */
interface AreaSelectionListener {
    fun onAreaSelected(area: Area)

    fun onAreaClicked(area: Area)
}
