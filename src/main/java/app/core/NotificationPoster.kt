/*
 * Forwards each notification it is invoked with to the LiveData via postValue, which may be called
 * from any thread.
 */
package app.core

import androidx.lifecycle.MutableLiveData
import ru.cynetro.tons.data.model.Notification

class NotificationPoster(private val liveData: MutableLiveData<Notification>) : Function1<ru.cynetro.tons.data.model.Notification, Unit> {
    override fun invoke(p1: Notification) {
        liveData.postValue(p1)
    }
}
