/*
 * Converts a matrix between a view's local and global coordinates using the platform View methods.
 * When a method is missing at runtime (NoSuchMethodError), it clears a static flag, so later calls
 * return at once and leave the matrix unchanged. All instances share the two flags, and nothing in
 * this class sets them back to true.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

public class ApiMatrixTransform extends ViewTransformer {
    public static boolean localAvailable = true;
    public static boolean globalAvailable = true;

    @SuppressLint(value={"NewApi"})
    @Override
    public void transformToGlobal(View view, Matrix matrix) {
        if (!globalAvailable) return;
        try {
            view.transformMatrixToGlobal(matrix);
            return;
        }
        catch (NoSuchMethodError e) {
            // From here on, every transformToGlobal call in the process leaves the matrix
            // untouched instead of failing again.
            globalAvailable = false;
            return;
        }
    }

    @SuppressLint(value={"NewApi"})
    @Override
    public void transformToLocal(View view, Matrix matrix) {
        if (!localAvailable) return;
        try {
            view.transformMatrixToLocal(matrix);
            return;
        }
        catch (NoSuchMethodError e) {
            localAvailable = false;
            return;
        }
    }
}
