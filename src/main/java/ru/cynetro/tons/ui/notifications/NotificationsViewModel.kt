package ru.cynetro.tons.ui.notifications

import androidx.lifecycle.LiveData
import app.core.Event
import app.core.NotificationUseCase
import app.core.SettableLiveData
import app.core.ViewModelLauncher
import app.core.signal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Notification

class NotificationsViewModel(private val notificationUseCase: NotificationUseCase) : ViewModelLauncher() {

    private val mutableEmptyEvent = SettableLiveData<Event<Unit>>()
    val emptyEvent: LiveData<Event<Unit>> = mutableEmptyEvent

    private val mutableErrorEvent = SettableLiveData<Event<Unit>>()
    val errorEvent: LiveData<Event<Unit>> = mutableErrorEvent

    private val mutableNotifications = SettableLiveData<List<Notification>>()
    val notifications: LiveData<List<Notification>> = mutableNotifications

    fun getAllNotifications() {
        // The retrieval runs inside withContext on the use case's dispatcher, so where it executes
        // does not depend on the context launch starts it in.
        val block: suspend CoroutineScope.() -> List<Notification> = {
            withContext(notificationUseCase.dispatcher) { notificationUseCase.retrieveAllNotifications() }
        }
        launch(block, { notifications ->
            if (notifications.isNotEmpty()) {
                mutableNotifications.value = notifications
            } else {
                mutableEmptyEvent.signal()
            }
        }, { ex ->
            baseErrorEvent.signal()
        }, {
            mutableErrorEvent.signal()
        })
    }
}
