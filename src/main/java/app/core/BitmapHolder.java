/*
 * ImageTarget specialised for Bitmap values; each instance carries its own DefaultTransformer in
 * transformer.
 */
package app.core;

import android.graphics.Bitmap;

import core.ImageTarget;

/**
 * Built-in wrapper for Bitmap.
 */
public final class BitmapHolder extends ImageTarget<Bitmap>
{
    public final BitmapTransformer transformer = new DefaultTransformer();
}
