/*
 * Dialog listener that dials the stored phone through the fragment's view model, whichever button
 * is pressed.
 */
package app.core

import android.content.DialogInterface

class PhoneActionClickListener(
    val fragment: ListOfStoresFragment,
    val phone: String
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.viewModel().dial(phone)
    }
}
