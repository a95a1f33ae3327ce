/*
 * Holds an ordered list of keyframes and picks an adapter strategy from its first entry.
 */
package o;

import app.core.AdapterStrategy;
import app.core.Keyframe;
import java.util.ArrayList;
import java.util.List;

public class KeyframeSequence implements StrategySource {
  public final List keyframes;

  public KeyframeSequence() {
    this.keyframes = new ArrayList<>();
  }

  @Override
  public AdapterStrategy createStrategy() {
    // A terminal first keyframe selects the single-item strategy even when more follow. An empty
    // list throws IndexOutOfBoundsException.
    return ((Keyframe) this.keyframes.get(0)).isTerminal() ? new SingleItemStrategy(this.keyframes) : new MultiItemStrategy(this.keyframes);
  }

  @Override
  public List getKeyframes() {
    return this.keyframes;
  }

  @Override
  public boolean isSingleTerminal() {
    return this.keyframes.size() == 1 && ((Keyframe) this.keyframes.get(0)).isTerminal();
  }

  /**
   * Keeps the caller's list itself, so later changes to it show through.
   */
  public KeyframeSequence(List keyframes) {
    this.keyframes = keyframes;
  }
}
