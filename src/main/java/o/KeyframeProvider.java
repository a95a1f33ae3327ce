/*
 * Supplies a list of keyframes over K, whether they are static, and the AdapterStrategy typed over
 * K and A that goes with them.
 */
package o;

import app.core.AdapterStrategy;
import app.core.Keyframe;
import java.util.List;

public interface KeyframeProvider<K, A> {
    boolean isStatic();

    List<Keyframe<K>> getKeyframes();

    AdapterStrategy<K, A> getStrategy();
}
