package app.core;

/** The image a reader decodes: its binarizer, which holds the source (zxing's BinaryBitmap). */
public final class BitmapWrapper {
    public final Binarizer binarizer;

    public BitmapWrapper(Binarizer binarizer) {
        this.binarizer = binarizer;
    }
}
