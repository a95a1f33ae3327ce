/*
 * Base for decoders that work on a single BitRow: the constructor wraps the row in a
 * HybridBinarizer, and subclasses implement decode to return text or throw.
 */
package core;

import app.core.BitRow;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public abstract class AbstractBarcodeDecoder {
    public final HybridBinarizer binarizer;
    public final BitRow row;

    public abstract String decode() throws FormatException, NotFoundException;

    public AbstractBarcodeDecoder(BitRow row) {
        this.row = row;
        this.binarizer = new HybridBinarizer(row);
    }
}
