/*
 * Adapts a MutableLiveData's postValue into a function taking a List, so lists can be posted as
 * callbacks.
 */
package app.core

import androidx.lifecycle.MutableLiveData

class ListPostValueReference(obj: Any?) : FunctionReference(1, obj, MutableLiveData::class.java, "postValue", "postValue(Ljava/lang/Object;)V", 0), (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        (receiver as MutableLiveData<List<*>>).postValue(list)
    }
}
