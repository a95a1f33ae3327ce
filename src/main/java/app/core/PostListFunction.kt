/*
 * Posts each received list to liveData; postValue allows calls from background threads.
 */
package app.core

import androidx.lifecycle.MutableLiveData

class PostListFunction(
    private val liveData: MutableLiveData<Any?>,
) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        liveData.postValue(list)
    }
}
