/*
 * Receives a callback when an Area is chosen or removed.
 */
package app

import ru.cynetro.tons.data.model.Area

interface AreaActionListener {

    fun onAreaChosen(area: Area)

    fun onAreaRemoved(area: Area)
}
