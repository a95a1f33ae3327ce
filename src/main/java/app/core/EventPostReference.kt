/*
 * Lets a Phone callback post each phone to the held LiveData through ErrorNotifier.
 */
package app.core

import androidx.lifecycle.MutableLiveData
import ru.cynetro.tons.data.model.Phone

class EventPostReference(private val liveData: MutableLiveData<Any?>) : (Phone) -> Unit {
  override fun invoke(p1: Phone) = ErrorNotifier.postEvent(liveData, p1)
}
