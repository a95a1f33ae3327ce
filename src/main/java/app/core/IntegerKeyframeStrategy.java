/*
 * Blends integer keyframes linearly and rounds each result to the nearest int.
 */
package app.core;

import java.util.List;

/** Animates an integer between a keyframe's start and end values. */
public class IntegerKeyframeStrategy extends AdapterStrategy<Integer, Integer> {
    public IntegerKeyframeStrategy(List<? extends Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer evaluate(Keyframe<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int start = keyframe.startValue;
        // A missing end value holds the start value. For example, start 10, end 20 and progress
        // 0.25 give 10 + round(2.5) = 13.
        int end = keyframe.endValue == null ? start : keyframe.endValue;
        return start + Math.round((end - start) * keyframeProgress);
    }
}
