package app.core

import android.content.DialogInterface

/** The store dialog's continue: the store is chosen anyway, where it can be. */
class RetrieveStoreListener(private val fragment: ListOfStoresFragment, private val storeId: String) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.viewModel().selectStore(storeId)
    }
}
