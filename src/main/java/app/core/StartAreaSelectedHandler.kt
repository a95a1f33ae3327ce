/*
 * After an area is selected, clears the area state's loading and enabled flags, then fires the
 * saved or unsaved event according to isAreaSaved.
 */
package app.core

import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.ui.start.StartViewModel

class StartAreaSelectedHandler(private val model: StartViewModel) : Function1<Area, Unit> {
    override fun invoke(area: Area) {
        model.areaState.isLoading = false
        model.areaState.isEnabled = false
        if (model.isAreaSaved()) {
            ErrorNotifier.call(model.savedAreaEvent)
        } else {
            ErrorNotifier.call(model.unsavedAreaEvent)
        }
    }
}
