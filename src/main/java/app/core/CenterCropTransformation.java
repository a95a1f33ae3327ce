/*
 * Center-crops a bitmap for Glide by scaling it to fill the requested size and shifting it so the
 * overflow is trimmed equally on both sides. transform builds a scale-and-translate Matrix and
 * draws the source into a pooled bitmap of the target size. The disk cache key, equals and
 * hashCode are fixed for the class, so any two instances count as the same transformation.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CenterCropTransformation extends BitmapTransformation
{
    public static final byte[] ID_BYTES;
    
    @Override
    public Bitmap transform(final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapTransformer, final Bitmap bitmap, final int n, final int n2) {
        final Paint paint = TransformationUtils.DEFAULT_PAINT;
        // A bitmap already at the target size is returned as is, and no pooled bitmap is taken.
        if (bitmap.getWidth() != n || bitmap.getHeight() != n2) {
            final Matrix matrix = new Matrix();
            final int scaledWidth = bitmap.getWidth() * n2;
            final int scaledHeight = bitmap.getHeight() * n;
            float dx = 0.0f;
            float scale;
            float dy;
            // Compares aspect ratios without division: width*n2 > height*n means the source is
            // wider than the target, so height decides the scale and the width overflows. Example:
            // a 100x200 source into 100x100 gives 10000 vs 20000, so the else branch runs with
            // scale 1 and dy = (100-200)*0.5 = -50.
            if (scaledWidth > scaledHeight) {
                scale = (float)n2 / bitmap.getHeight();
                dx = (n - bitmap.getWidth() * scale) * 0.5f;
                dy = 0.0f;
            }
            else {
                scale = (float)n / bitmap.getWidth();
                dy = (n2 - bitmap.getHeight() * scale) * 0.5f;
            }
            matrix.setScale(scale, scale);
            // Adding 0.5 and then casting truncates toward zero, so dy of -50 becomes a shift of
            // -49.
            matrix.postTranslate((int)(dx + 0.5f), (int)(dy + 0.5f));
            final Bitmap bitmap3 = bitmapTransformer.get(n, n2, TransformationUtils.getNonNullConfig(bitmap));
            // Copies the source's alpha flag so a pooled bitmap reused from an opaque image
            // doesn't change how transparency is drawn.
            bitmap3.setHasAlpha(bitmap.hasAlpha());
            TransformationUtils.applyMatrix(bitmap, bitmap3, matrix);
            return bitmap3;
        }
        return bitmap;
    }
    
    @Override
    public void updateDiskCacheKey(final MessageDigest messageDigest) {
        messageDigest.update(CenterCropTransformation.ID_BYTES);
    }
    
    @Override
    public boolean equals(final Object o) {
        return o instanceof CenterCropTransformation;
    }
    
    @Override
    public int hashCode() {
        // Constant, in line with equals treating every instance as equal.
        return -599754482;
    }
    
    static {
        ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(Key.CHARSET);
    }
}
