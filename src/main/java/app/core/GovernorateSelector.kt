/*
 * Function object returning an area's governorate, typed as Any?.
 */
package app.core

import ru.cynetro.tons.data.model.Area

object GovernorateSelector : Function1<Area, Any?> {
    override fun invoke(area: Area): Any? = area.governorate
}
