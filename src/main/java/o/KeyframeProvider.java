package o;

import java.util.List;

public interface KeyframeProvider<K, A> {
    boolean isStatic();

    List<Keyframe<K>> getKeyframes();

    AdapterStrategy<K, A> getStrategy();
}
