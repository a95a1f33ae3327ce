package app.core;

import com.google.zxing.NotFoundException;

/** Turns a luminance source's rows into black and white bits (the tree's copy of zxing's Binarizer, over its MatrixSource and BitRow). */
public abstract class Binarizer {
    public final MatrixSource source;

    protected Binarizer(MatrixSource source) {
        this.source = source;
    }

    /** Row y as bits, reusing row where it is wide enough. */
    public abstract BitRow getBlackRow(int y, BitRow row) throws NotFoundException;

    /** A binarizer of the same kind over another source (the rotated image). */
    public abstract Binarizer createBinarizer(MatrixSource source);
}
