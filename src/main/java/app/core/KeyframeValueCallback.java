package app.core;

/**
 * Gives an animated value in place of the keyframes' own (an {@link AdapterStrategy}'s valueCallback):
 * it is told the frame range, the keyframe values and the progress, and answers the value it holds.
 */
public class KeyframeValueCallback<A> {
    public A value;

    public KeyframeValueCallback(A value) {
        this.value = value;
    }

    public A getValueInternal(float startFrame, float endFrame, Object startValue, Object endValue,
            float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return value;
    }
}
