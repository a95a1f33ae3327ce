/*
 * Describes one image asset by width, height, id and file name. The constructor does not set the
 * bitmap, so it stays null until assigned.
 */
package app.core;

import android.graphics.Bitmap;

public class ImageAsset {

    public final int width;
    public Bitmap bitmap;
    public final int height;
    public final String id;
    public final String fileName;

    public ImageAsset(int i, int i2, String str, String str2, String str3) {
        this.width = i;
        this.height = i2;
        this.id = str;
        this.fileName = str2;
    }

}
