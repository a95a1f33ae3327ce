package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.RecreateCartResponse

/** The answer to a cart's recreate call (RecreateCartCoroutine2): the new cart, or the error. */
typealias EmpRecreateCartResponse = Result<RecreateCartResponse>
