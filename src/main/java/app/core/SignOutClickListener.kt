package app.core

import android.content.DialogInterface

/** The sign-out dialog's confirm (IndexedClickListener kind 9): the profile page signs out. */
class SignOutClickListener(private val fragment: ProfileFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.viewModel.signOut()
    }
}
