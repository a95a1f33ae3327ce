/*
 * Key listener bound to a single Dialog, which is given at construction.
 */
package app.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

// Dismisses the dialog when the hardware "Back" button is released
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final Dialog $this_apply;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        Dialog dialog = this.$this_apply;
        PromoCodeDialogFragment.Companion companion = PromoCodeDialogFragment.Companion;
        // Kotlin's null check throws if the captured dialog is null, before any key is examined.
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        // KEYCODE_BACK with ACTION_UP
        if (i == 4 && keyEvent.getAction() == 1) {
            this.$this_apply.dismiss();
            // Returning true consumes the release, so the dialog's default back handling does not
            // also run. Other keys and the key-down half return false and pass through.
            return true;
        }
        return false;
    }

    public DialogKeyListener(Dialog dialog) {
        this.$this_apply = dialog;
    }
}
