package o;

import app.core.AdapterStrategy;
import java.util.List;

/** Animatable keyframes: they make the animation that runs over them. */
public interface StrategySource {
    AdapterStrategy createStrategy();

    List getKeyframes();

    /** True when there is one keyframe and its value doesn't change. */
    boolean isSingleTerminal();
}
