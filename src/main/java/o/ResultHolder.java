package o;

import app.core.ResultPoint;

import com.google.zxing.ResultMetadataType;
import java.util.EnumMap;
import java.util.Map;

/**
 * A decoded barcode as OneDBarcodeReader hands it back: its points in the image and what else was
 * learnt of it (zxing's Result). In a package of its own, as app.core's ResultHolder is another class.
 */
public class ResultHolder {
    public final ResultPoint[] resultPoints;
    public Map<ResultMetadataType, Object> resultMetadata;

    public ResultHolder(ResultPoint[] resultPoints) {
        this.resultPoints = resultPoints;
    }

    public void putMetadata(ResultMetadataType type, Object value) {
        if (resultMetadata == null) {
            resultMetadata = new EnumMap<>(ResultMetadataType.class);
        }
        resultMetadata.put(type, value);
    }
}
