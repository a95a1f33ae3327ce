/*
 * When zaa runs, starts the stored intent from the stored activity for a result under the given
 * request code.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityTask extends com.google.android.gms.common.internal.zag {

    public final Intent intent;

    public final Activity activity;

    public final int requestCode;

    public StartActivityTask(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void zaa() {
        // A null intent makes the call do nothing.
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

}
