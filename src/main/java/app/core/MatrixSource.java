package app.core;

/**
 * A grey-scale image of the given size, read a row or the whole matrix at a time (one byte a pixel,
 * 0 black to 255 white); {@link InvertingBytesWrapper} inverts one.
 */
public abstract class MatrixSource {
    public final int width;
    public final int height;

    protected MatrixSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract byte[] getRow(int y, byte[] row);

    public abstract byte[] getMatrix();

    public boolean isRotateSupported() {
        return false;
    }

    public MatrixSource rotateCounterClockwise() {
        throw new UnsupportedOperationException("This source does not support rotation by 90 degrees.");
    }
}
