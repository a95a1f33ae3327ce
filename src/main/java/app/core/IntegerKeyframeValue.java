/*
 * Integer keyframe value that hands its keyframe list to an IntegerKeyframeStrategy whenever a
 * strategy is requested.
 */
package app.core;

import java.util.List;

public class IntegerKeyframeValue
extends BaseKeyframeValue<Integer, Integer> {
    public IntegerKeyframeValue(List<Keyframe<Integer>> list) {
        super(list, 0);
    }

    @Override
    public AdapterStrategy<Integer, Integer> createStrategy() {
        return new IntegerKeyframeStrategy(keyframes);
    }
}
