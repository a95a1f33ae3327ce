/*
 * Keyframe-based AdapterStrategy whose input and output types are both T.
 */
package app.core;

import java.util.List;

public abstract class NodeList<T> extends AdapterStrategy<T, T> {
   public NodeList(List<? extends Keyframe<T>> keyframes) {
      super(keyframes);
   }
}
