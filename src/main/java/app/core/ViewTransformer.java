package app.core;

import android.graphics.Matrix;
import android.view.View;

/** Maps a matrix between a view's local coordinates and the window's ({@link ApiMatrixTransform}). */
public abstract class ViewTransformer {
    public abstract void transformToGlobal(View view, Matrix matrix);

    public abstract void transformToLocal(View view, Matrix matrix);

    /** Places the view at the given bounds. */
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
