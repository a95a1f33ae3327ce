/*
 * Adapts a MutableLiveData's postValue into a function taking a Phone; each call casts the bound
 * receiver and posts the phone.
 */
package app.core

import androidx.lifecycle.MutableLiveData
import ru.cynetro.tons.data.model.Phone

class PhonePostValueReference(obj: Any?) : FunctionReference(1, obj, MutableLiveData::class.java, "postValue", "postValue(Ljava/lang/Object;)V", 0), (Phone) -> Unit {
    override fun invoke(phone: Phone) {
        (receiver as MutableLiveData<Phone>).postValue(phone)
    }
}
