package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/** The drawing helpers of CenterCropTransformation: its paint, a bitmap's config and drawing through a matrix. */
final class TransformationUtils {
  /** Filters and dithers, as a scaled bitmap wants. */
  static final Paint DEFAULT_PAINT = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);

  private TransformationUtils() {}

  /** The bitmap's config, ARGB_8888 where it has none (a hardware-less or unknown format). */
  static Bitmap.Config getNonNullConfig(Bitmap bitmap) {
    return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
  }

  /** Draws inBitmap onto targetBitmap through the matrix. */
  static void applyMatrix(Bitmap inBitmap, Bitmap targetBitmap, Matrix matrix) {
    Canvas canvas = new Canvas(targetBitmap);
    canvas.drawBitmap(inBitmap, matrix, DEFAULT_PAINT);
    canvas.setBitmap(null);
  }
}
