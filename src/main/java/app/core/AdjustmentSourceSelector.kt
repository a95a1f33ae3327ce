package app.core

import ru.cynetro.tons.data.model.Adjustment

/** Helper function to extract adjustment source */
val AdjustmentSourceSelector: (Adjustment) -> Any? = {
    it.source
}
