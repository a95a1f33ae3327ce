package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Animates a value over its keyframes: the progress picks the current {@link Keyframe}, and
 * {@link #evaluate} turns that keyframe and the progress within it into the value. Listeners hear
 * each change of progress.
 */
public abstract class AdapterStrategy<K, A> {
    /** Hears that the animated value changed. */
    public interface Listener {
        void onChanged();
    }

    public final List<? extends Keyframe<K>> keyframes;
    public final List<Listener> listeners = new ArrayList<>();
    public float progress;
    /** Replaces the keyframe values when set. */
    public KeyframeValueCallback<A> valueCallback;

    public AdapterStrategy(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(Listener listener) {
        listeners.add(listener);
    }

    public void setProgress(float progress) {
        if (keyframes.isEmpty()) {
            return;
        }
        float start = keyframes.get(0).getStartProgress();
        float end = keyframes.get(keyframes.size() - 1).getEndProgress();
        progress = Math.max(start, Math.min(end, progress));
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        for (Listener listener : listeners) {
            listener.onChanged();
        }
    }

    /** The keyframe the progress falls in (the last one past the end). */
    public Keyframe<K> getCurrentKeyframe() {
        for (Keyframe<K> keyframe : keyframes) {
            if (keyframe.containsProgress(progress)) {
                return keyframe;
            }
        }
        return keyframes.get(keyframes.size() - 1);
    }

    /** How far into the current keyframe the progress is, 0..1, before interpolation. */
    public float getLinearCurrentKeyframeProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.hasNoInterpolators()) {
            return 0.0f;
        }
        float start = keyframe.getStartProgress();
        return (progress - start) / (keyframe.getEndProgress() - start);
    }

    /** The progress within the current keyframe through its interpolator. */
    public float getInterpolatedCurrentKeyframeProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.interpolator == null) {
            return 0.0f;
        }
        return keyframe.interpolator.getInterpolation(getLinearCurrentKeyframeProgress());
    }

    public A getValue() {
        return evaluate(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    public abstract A evaluate(Keyframe<K> keyframe, float keyframeProgress);
}
