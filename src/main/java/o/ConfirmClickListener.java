package o;

import android.content.DialogInterface;

import ru.cynetro.tons.ui.advsperm.AdvsPermActivity;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final AdvsPermActivity owner;

    public ConfirmClickListener(AdvsPermActivity advsPermActivity) {
        this.owner = advsPermActivity;
    }

    /**
     * The button and the dialog are ignored, so any click reaches the presenter's onConfirm.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdvsPermActivity advsPermActivity = this.owner;
        advsPermActivity.getPresenter().onConfirm();
    }
}
