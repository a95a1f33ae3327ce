package o;

import app.core.BitRow;
import core.HybridBinarizer;

/** HybridBinarizer under the name WeightDateDecoder calls it by. */
public class GeneralDecoder extends HybridBinarizer {
    public GeneralDecoder(BitRow information) {
        super(information);
    }
}
