package core

import app.core.MapLoadedHandler
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity

/**
 * Places the delivery address marker once the map has finished loading (it is a
 * MapLoadedHandler).
 */
class MapLoadedCallback(activity: OrderDetailActivity) : MapLoadedHandler(activity)
