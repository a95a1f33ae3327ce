/*
 * Reacts to each sorted-areas result by calling setState(2) on the activity and giving countries,
 * areas and the current selection to its area adapter.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.choosearea.ChooseAreaActivity
import ru.cynetro.tons.ui.choosearea.ChooseAreaViewModel
import ru.cynetro.tons.ui.choosearea.countries

class ChooseAreaObserver<T>(val chooseAreaFragment: ChooseAreaActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val state = value as ChooseAreaViewModel.HandledAndSortedAreas
        with(chooseAreaFragment) {
            setState(2)
            // Skipped when the adapter is null.
            areaAdapter?.setAreas(
                state.countries,
                state.areas,
                selectedArea()
            )
        }
    }
}
