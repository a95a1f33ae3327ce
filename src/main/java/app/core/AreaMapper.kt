package app.core

import ru.cynetro.tons.data.model.Area

/**
 * Маппинг Area → SelectionOption.
 */
val AreaMapper = { it: Area -> SelectionOption( id = it.id, isPrimary = false, title = it.name ) }
