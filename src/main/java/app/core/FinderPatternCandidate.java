package app.core;

import com.google.zxing.ResultPoint;

/**
 * A possible finder pattern centre that FinderPatternFinder found: its position, the module size estimated
 * there and how many scans saw it.
 */
public final class FinderPatternCandidate extends ResultPoint {
  public final float x;
  public final float y;
  public final float estimatedModuleSize;
  public final int count;

  public FinderPatternCandidate(float x, float y, float estimatedModuleSize) {
    this(x, y, estimatedModuleSize, 1);
  }

  public FinderPatternCandidate(float x, float y, float estimatedModuleSize, int count) {
    super(x, y);
    this.x = x;
    this.y = y;
    this.estimatedModuleSize = estimatedModuleSize;
    this.count = count;
  }
}
