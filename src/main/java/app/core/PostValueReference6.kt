/*
 * Wraps a MutableLiveData receiver as a one-argument function that posts its argument through
 * postValue and returns Unit.
 */
package app.core

import androidx.lifecycle.MutableLiveData as PostableLiveData
import app.core.FunctionReferenceImpl as FunctionReferenceBase
import ru.cynetro.tons.data.model.ListUIModel

class PostValueReference6(receiver: Any?) : FunctionReferenceBase(
    1,
    receiver,
    PostableLiveData::class.java,
    "postValue",
    "postValue(Ljava/lang/Object;)V",
    0
), Transformer<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The cast fails with ClassCastException for anything that is not a ListUIModel, so
        // nothing is posted.
        val p1 = p1 as ListUIModel<*>
        (receiver as PostableLiveData<Any?>).postValue(p1)
        return Unit
    }
}
