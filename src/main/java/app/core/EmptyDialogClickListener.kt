package app.core

import android.content.DialogInterface

// Button listener with no action of its own.
object EmptyDialogClickListener : DialogInterface.OnClickListener {
    /**
     * A single shared instance, so every dialog using it gets this no-op.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
