/*
 * Callback that posts each received list to a MutableLiveData through postValue, so it can be
 * called off the main thread.
 */
package app.core

import androidx.lifecycle.MutableLiveData

class PostListFunction2(private val target: MutableLiveData<List<*>?>) : (List<*>) -> Unit {

    override fun invoke(list: List<*>) {
        target.postValue(list)
    }

}
