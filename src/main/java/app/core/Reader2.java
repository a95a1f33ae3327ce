package app.core;

import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import java.util.Map;
import o.ResultHolder;

/** Decodes a barcode from an image (zxing's Reader, over the tree's BitmapWrapper and o.ResultHolder). */
public interface Reader2 {
    ResultHolder decode(BitmapWrapper image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException;

    void reset();
}
