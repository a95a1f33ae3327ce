/*
 * Dialog click handler that, whichever button fires it, has UiUtils request a permission for the
 * stored activity using the request code fixed at construction.
 */
package app.core;

import android.content.DialogInterface;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final AppUpdateBaseActivity activity;
    public final int requestCode;

    public PermissionDialogClickListener(AppUpdateBaseActivity appUpdateBaseActivity, int i) {
        this.activity = appUpdateBaseActivity;
        this.requestCode = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AppUpdateBaseActivity activity = this.activity;
        int requestCode = this.requestCode;
        UiUtils.requestPermission(activity, requestCode);
    }
}
