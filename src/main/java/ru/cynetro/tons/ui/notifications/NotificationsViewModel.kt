/*
 * Loads the notifications through NotificationUseCase on that use case's dispatcher and exposes
 * the outcome as LiveData: the list, an integer view state, an unread count and one-shot progress,
 * empty and error events. load posts a progress value and then starts the fetch.
 * getAllNotifications hands a suspend block to the inherited launch, and its success and failure
 * callbacks set the state from the result. clearNotifications resets only the local list and
 * state, without calling the use case.
 */
package ru.cynetro.tons.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.Event
import app.core.NotificationUseCase
import app.core.SingleUseValue
import app.core.ViewModelLauncher
import app.core.postEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.data.model.base.Result

class NotificationsViewModel(private val notificationUseCase: NotificationUseCase) : ViewModelLauncher() {

    private val mutableEmptyEvent = MutableLiveData<Event<Unit>>()
    val emptyEvent: LiveData<Event<Unit>> = mutableEmptyEvent

    private val mutableErrorEvent = MutableLiveData<Event<Unit>>()
    val errorEvent: LiveData<Event<Unit>> = mutableErrorEvent

    private val mutableNotifications = MutableLiveData<List<Notification>>()
    val notifications: LiveData<List<Notification>> = mutableNotifications

    /** 1 progress, 2 list, 3 error, 4 empty: the view the screen shows. */
    private val mutableViewState = MutableLiveData<Int>()
    val viewState: LiveData<Int> = mutableViewState

    /** The unread count, 0 once a fetched list has been marked read. */
    private val mutableUnread = MutableLiveData<Int>()
    val unread: LiveData<Int> = mutableUnread

    /** A load that starts (NotificationsObserver): the screen shows its progress view. */
    private val mutableProgress = MutableLiveData<SingleUseValue<Unit>>()
    val progress: LiveData<SingleUseValue<Unit>> = mutableProgress

    fun load() {
        // Posted before the fetch is launched, so observers see progress ahead of either result
        // callback.
        mutableProgress.value = SingleUseValue(Unit)
        getAllNotifications()
    }

    /** Empties the shown list; the screen switches to its empty view. */
    fun clearNotifications() {
        mutableNotifications.value = emptyList()
        mutableViewState.value = 4
    }

    fun getAllNotifications() {
        val block: suspend CoroutineScope.() -> Result<List<Notification>> = {
            withContext(notificationUseCase.dispatcher) { notificationUseCase.retrieveAllNotifications() }
        }
        launch(block, { notifications ->
            mutableUnread.value = 0
            // A non-empty list replaces the shown list and sets state 2. An empty result leaves
            // the previous list value untouched, fires emptyEvent and sets state 4.
            if (notifications.isNotEmpty()) {
                mutableNotifications.value = notifications
                mutableViewState.value = 2
            } else {
                mutableEmptyEvent.postEvent()
                mutableViewState.value = 4
            }
        }, { ex ->
            handleError(ex)
            // On failure, after handleError, both the inherited baseErrorEvent and this screen's
            // errorEvent fire and the state becomes 3. The list and unread count keep their old
            // values.
            baseErrorEvent.postEvent()
            mutableErrorEvent.postEvent()
            mutableViewState.value = 3
        })
    }
}
