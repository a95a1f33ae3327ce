package o;

import app.core.AdapterStrategy;
import app.core.Keyframe;
import java.util.List;

/** The animation of keyframes whose value holds: each keyframe gives its start value. */
public class SingleItemStrategy extends AdapterStrategy<Object, Object> {
    public SingleItemStrategy(List<? extends Keyframe<Object>> keyframes) {
        super(keyframes);
    }

    @Override
    public Object evaluate(Keyframe<Object> keyframe, float keyframeProgress) {
        return keyframe.startValue;
    }
}
