/*
 * Single-method callback that is handed an Activity instance.
 */
package app.core;

import android.app.Activity;

public interface ActivityCallback {
    void onActivity(Activity activity);
}
