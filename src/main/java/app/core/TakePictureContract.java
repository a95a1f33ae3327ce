/*
 * Builds a camera image-capture intent that writes to the Uri given as input, and reports success
 * as true only for result code -1. A null synchronous result means the camera activity is always
 * launched.
 */
package app.core;

import androidx.activity.result.contract.ActivityResultContract;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class TakePictureContract extends ActivityResultContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        // Input other than a Uri throws ClassCastException here.
        Uri uri = (Uri) input;
        return new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", uri);
    }

    @Override
    public Object parseResult(int i, Intent intent) {
        // -1 is Activity.RESULT_OK
        return i == -1;
    }

    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
        return null;
    }
}
