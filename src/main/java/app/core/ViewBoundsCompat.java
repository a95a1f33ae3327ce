/*
 * Sets all four edges of a view in one call through View.setLeftTopRightBottom. Once that method
 * turns out to be missing at runtime, that call and every later one leave the view's bounds
 * unchanged.
 */
package app.core;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewBoundsCompat extends ApiMatrixTransform {
    // Turned off after the first NoSuchMethodError so the call is not retried.
    public static boolean canUseSetLeftTopRightBottom = true;

    @SuppressLint("NewApi")
    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (canUseSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                canUseSetLeftTopRightBottom = false;
            }
        }
    }
}
