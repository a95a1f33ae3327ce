/*
 * Fills the special request screen from an emitted SpecialRequest. Its name and description go
 * into the edit fields, and the first photo's url, if any, goes to showPhoto. The quantity comes
 * from the activity's itemQuantity, not from the request.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.jsonapi.SpecialRequest
import ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity

class SpecialRequestBinder<T>(private val owner: SpecialRequestActivity) : Observer<T> {
    operator fun invoke(x: SpecialRequest) {
        with(owner.binding) {
            productNameEditText.setText(x.name)
            owner.quantity = owner.itemQuantity.toInt()
            textViewAmount.text = owner.quantity.toString()
            instructionsEditText.setText(x.description)
            SpecialRequestActivity.showPhoto(this, null, x.photos?.firstOrNull()?.url)
        }

    }

    override fun onChanged(p0: T) {
        invoke(p0 as SpecialRequest)
    }
}
