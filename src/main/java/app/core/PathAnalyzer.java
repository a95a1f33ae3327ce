/*
 * Finds the farthest and nearest positions reachable from a run endpoint by depth-first recursion
 * over endpoint dependencies in a graph of layout runs. Each step into another run's endpoint adds
 * that endpoint's margin. Reaching a run's start crosses to its end by the wrap size, and reaching
 * an end crosses back to its start. ChainedRun owners stop the walk.
 */
package app.core;

import java.util.ArrayList;

public class PathAnalyzer {
  public LayoutRun rootNode = null;
  public ArrayList<LayoutRun> nodes = new ArrayList<LayoutRun>();
  /**
   * Incremented by every constructor call and shared by all instances.
   */
  public static int instanceCount = 0;

  public PathAnalyzer(LayoutRun rootNode, int id) {
    instanceCount ++;
    this.rootNode = rootNode;
  }

  /**
   * Example: from run A's start at distance 0, with wrap size 100 and end margin 8, the crossing
   * gives 100 and the candidate 100 - 8 = 92. Anything farther reached from A's end is also
   * considered.
   */
  public final long maxDistance( RunNode previous, long distance ) {
    LayoutRun previousNode = previous.owner;
    if(previousNode instanceof ChainedRun)
      return distance;

    long maxDist = distance;
    int size = previous.dependencies.size();
    for(int i=0; i<size; i++) {
      RunDependency child = previous.dependencies.get(i);
      if (!(child instanceof RunNode))
        continue;
      RunNode childEdge = (RunNode)child;
      if(childEdge.owner != previousNode)
        maxDist  = Math.max(maxDist, maxDistance(childEdge, distance + childEdge.margin) );
    }

    if (previous == previousNode.start) {
      long newDistance = distance + previousNode.getWrapSize();
      maxDist = Math.max(maxDist, maxDistance(previousNode.end, newDistance));
      maxDist = Math.max(maxDist, newDistance - previousNode.end.margin);
    }

    return maxDist;
  }

  public final long minDistance( RunNode previous, long distance ) {
    LayoutRun previousNode = previous.owner;
    if(previousNode instanceof ChainedRun)
      return distance;

    long minDist = distance;
    int size = previous.dependencies.size();
    for(int i=0; i<size; i++) {
      RunDependency child = previous.dependencies.get(i);
      if (!(child instanceof RunNode))
        continue;
      RunNode childEdge = (RunNode)child;
      if(childEdge.owner != previousNode)
        minDist  = Math.min(minDist, minDistance(childEdge, distance + childEdge.margin) );
    }

    if (previous == previousNode.end) {
      long newDistance = distance - previousNode.getWrapSize();
      minDist = Math.min(minDist, minDistance(previousNode.start, newDistance));
      minDist = Math.min(minDist, newDistance - previousNode.start.margin);
    }


    return minDist;
  }
}
