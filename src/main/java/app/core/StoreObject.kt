package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.Store

/** A store as the server gives it for an id (getStoreByIdCoroutine): the store, or why none came. */
typealias StoreObject = Result<Store>
