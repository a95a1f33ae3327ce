/*
 * Adapts a MutableLiveData into a function that publishes each received message list.
 */
package app.core

import androidx.lifecycle.MutableLiveData as ObservableData

internal class PostValueFunction2(private val liveData: ObservableData<List<@JvmWildcard Any?>>) : (List<@JvmWildcard Any?>) -> Unit {

    override fun invoke(messages: List<Any?>) {
        // postValue may be called from any thread; if several lists arrive before dispatch, only
        // the latest reaches observers.
        liveData.postValue(messages)
    }

}
