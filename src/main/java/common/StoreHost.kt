package common

import ru.cynetro.tons.data.model.jsonapi.Store

/** A screen that keeps the store its data was loaded for (StoreObserver sets it). */
interface StoreHost {
    var store: Store?
}
