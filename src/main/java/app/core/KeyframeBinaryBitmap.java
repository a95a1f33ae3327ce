/*
 * Keyframe value for Item2 whose createStrategy wraps the stored keyframes, through a raw List
 * cast, in an ObjectKeyframeEvaluator.
 */
package app.core;

import java.util.List;

public class KeyframeBinaryBitmap extends BaseKeyframeValue<Item2, Item2> {

    public KeyframeBinaryBitmap(List<Keyframe<Item2>> list) {
        super(list, 0);
    }

    @Override
    public AdapterStrategy createStrategy() {
        return new ObjectKeyframeEvaluator((List) keyframes);
    }
}
