package o;

import app.core.AdapterStrategy;
import app.core.Keyframe;
import java.util.List;

/** The animation of changing keyframes: a keyframe gives its end value once it is complete. */
public class MultiItemStrategy extends AdapterStrategy<Object, Object> {
    public MultiItemStrategy(List<? extends Keyframe<Object>> keyframes) {
        super(keyframes);
    }

    @Override
    public Object evaluate(Keyframe<Object> keyframe, float keyframeProgress) {
        return keyframeProgress >= 1.0f && keyframe.endValue != null ? keyframe.endValue : keyframe.startValue;
    }
}
