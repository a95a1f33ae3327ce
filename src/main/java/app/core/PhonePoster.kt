/*
 * A function object that posts each Phone it receives to the given LiveData with postValue, so a
 * caller on a background thread can hand results to observers on the main thread.
 */
package app.core

import androidx.lifecycle.MutableLiveData
import ru.cynetro.tons.data.model.Phone

class PhonePoster(private val receiver: MutableLiveData<Phone>) :
    (Phone) -> Unit {
    override operator fun invoke(model: Phone) {
        receiver.postValue(model)
    }
}
