package o;

import android.content.DialogInterface;

import ru.cynetro.tons.ui.advsperm.AdvsPermActivity;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final AdvsPermActivity owner;

    public ConfirmClickListener(AdvsPermActivity advsPermActivity) {
        this.owner = advsPermActivity;
    }

    /**
     * The button and the dialog are ignored, so either answer reaches the view model's
     * processPermission.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdvsPermActivity advsPermActivity = this.owner;
        advsPermActivity.getViewModel().processPermission();
    }
}
