package app.core;

/** A point of a decoded barcode in the image, its coordinates as fields (zxing's ResultPoint keeps them private). */
public class ResultPoint {
    public final float x;
    public final float y;

    public ResultPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
