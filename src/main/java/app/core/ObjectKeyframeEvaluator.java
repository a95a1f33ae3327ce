/*
 * Picks an object value for a keyframe without interpolating between its start and end values.
 */
package app.core;

import java.util.List;

public class ObjectKeyframeEvaluator extends NodeList
{
    public ObjectKeyframeEvaluator(final List list) {
        super(list);
    }
    
    @Override
    public Object evaluate(final Keyframe keyframe, final float n) {
        // With a value callback, a missing end frame is passed as Float.MAX_VALUE and a missing
        // end value as the start value, and the callback's result is returned.
        if (this.valueCallback != null) {
            final float startFrame = keyframe.startFrame;
            final Float endFrame = keyframe.endFrame;
            float floatValue;
            if (endFrame == null) {
                floatValue = Float.MAX_VALUE;
            }
            else {
                floatValue = endFrame;
            }
            final Item2 item2 = (Item2)keyframe.startValue;
            Object o2;
            if ((o2 = keyframe.endValue) == null) {
                o2 = item2;
            }
            return this.valueCallback.getValueInternal(startFrame, floatValue, item2, (Object)o2, n, this.getInterpolatedCurrentKeyframeProgress(), this.progress);
        }
        // Without a callback the value jumps: the end value only at progress exactly 1.0, else the
        // start value, so progress 0.99 still returns the start.
        if (n == 1.0f && keyframe.endValue != null) {
            return keyframe.endValue;
        }
        return keyframe.startValue;
    }
}
