package app.core;

import java.util.List;

/** Keyframes of an animatable value, which make the animation that runs over them ({@link IntegerKeyframeValue}). */
public abstract class BaseKeyframeValue<V, O> {
    public final List<Keyframe<V>> keyframes;
    public final int flags;

    public BaseKeyframeValue(List<Keyframe<V>> keyframes, int flags) {
        this.keyframes = keyframes;
        this.flags = flags;
    }

    public boolean isStatic() {
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isTerminal());
    }

    public abstract AdapterStrategy<V, O> createStrategy();
}
