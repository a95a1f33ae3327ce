/*
 * A keyframe of an animated value: start and end values, the frame range it covers in an animation
 * composition, and either one interpolator or separate x and y interpolators. Start and end
 * progress turn that frame range into a fraction of the composition's duration. Each is computed
 * on first request and cached, with Float.MIN_VALUE marking "not computed yet". containsProgress
 * uses them to decide whether a given progress falls inside this keyframe. The single-value
 * constructor builds a static keyframe with no composition, which spans progress 0 to 1.
 */
package app.core;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe<T> {
    /**
     * Float.MIN_VALUE means not yet computed; getStartProgress and getEndProgress fill these on
     * first call.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public final AnimationComposition composition;
    public float endCache;
    public int endIntCache;
    public final T startValue;
    public T endValue;
    public PointF startPoint;
    public PointF endPoint;
    /**
     * Null means the keyframe runs to the end, which gives an end progress of 1.
     */
    public Float endFrame;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    public float startCache;
    public int startIntCache;
    /**
     * Form with one interpolator; the x and y interpolators stay null.
     */
    public Keyframe(AnimationComposition composition0, T startValue, T endValue0, Interpolator startInterpolator, float startFrame, Float endFrame) {
        this.startCache = -3987645.8f;
        this.endCache = -3987645.8f;
        this.startIntCache = 784923401;
        this.endIntCache = 784923401;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition0;
        this.startValue = startValue;
        this.endValue = endValue0;
        this.interpolator = startInterpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Form with separate x and y interpolators; the single interpolator stays null.
     */
    public Keyframe(AnimationComposition composition0, T startValue, T endValue0, Interpolator interpolator0, Interpolator interpolator1, float startFrame, Float endFrame0) {
        this.startCache = -3987645.8f;
        this.endCache = -3987645.8f;
        this.startIntCache = 784923401;
        this.endIntCache = 784923401;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition0;
        this.startValue = startValue;
        this.endValue = endValue0;
        this.interpolator = null;
        this.xInterpolator = interpolator0;
        this.yInterpolator = interpolator1;
        this.startFrame = startFrame;
        this.endFrame = endFrame0;
    }

    /**
     * Sets all three interpolators at once.
     */
    public Keyframe(AnimationComposition composition0, T startValue, T endValue, Interpolator startInterpolator, Interpolator endInterpolator, Interpolator interpolator2, float startFrame, Float endFrame) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startCache = -3987645.8f;
        this.endCache = -3987645.8f;
        this.startIntCache = 784923401;
        this.endIntCache = 784923401;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition0;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = startInterpolator;
        this.xInterpolator = endInterpolator;
        this.yInterpolator = interpolator2;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Static keyframe: the start and end are the same value and there is no composition, so
     * getStartProgress returns 0 and getEndProgress returns 1 whatever the frames are.
     */
    public Keyframe(T value) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startCache = -3987645.8f;
        this.endCache = -3987645.8f;
        this.startIntCache = 784923401;
        this.endIntCache = 784923401;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * End progress is the start progress plus the keyframe's frame length as a fraction of the
     * composition's duration. Example: composition start frame 0, duration 100, startFrame 20,
     * endFrame 50 gives 0.2 + 30/100 = 0.5.
     */
    public float getEndProgress() {
        if(this.composition == null) {
            return 1f;
        }
        if(this.endProgress == Float.MIN_VALUE) {
            if(this.endFrame == null) {
                this.endProgress = 1f;
            }
            else {
                // Start progress is reused so that the composition's start offset is already
                // included in the result.
                float f = this.getStartProgress();
                float endFrameLocal = ((float)this.endFrame) - this.startFrame;
                float durationFrames = this.composition.getDuration();
                this.endProgress = endFrameLocal / durationFrames + f;
            }
        }
        return this.endProgress;
    }

    /** True for a keyframe whose value doesn't change over it (no interpolator). */
    public boolean isTerminal() {
        return hasNoInterpolators();
    }

    public boolean hasNoInterpolators() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    /**
     * Offset of startFrame from the composition's start frame, divided by the duration; with the
     * numbers above, (20 - 0) / 100 = 0.2.
     */
    public float getStartProgress() {
        if(this.composition == null) {
            return 0f;
        }
        if(this.startProgress == Float.MIN_VALUE) {
            float startFrameLocal = this.startFrame;
            float startFrameCompositionLocal = this.composition.startFrame;
            this.startProgress = (startFrameLocal - startFrameCompositionLocal) / this.composition.getDuration();
        }
        return this.startProgress;
    }

    /**
     * Half-open range: a progress exactly equal to the end progress returns false.
     */
    public boolean containsProgress(float progress) {
        return progress >= this.getStartProgress() && progress < this.getEndProgress();
    }

    @Override
    public String toString() {
        // Only the values, frames and single interpolator are printed; the x and y interpolators
        // and the cached progress are left out.
        StringBuilder stringBuilder = StringBuilders.create("Keyframe{startValue=");
        stringBuilder.append(this.startValue);
        stringBuilder.append(", endValue=");
        stringBuilder.append(this.endValue);
        stringBuilder.append(", startFrame=");
        stringBuilder.append(this.startFrame);
        stringBuilder.append(", endFrame=");
        stringBuilder.append(this.endFrame);
        stringBuilder.append(", interpolator=");
        stringBuilder.append(this.interpolator);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
