/*
 * Decides how much to scale a decoded image from its source size and a requested size, pairing a
 * float scale factor with an integer sample size. The static block sets USE_FLOAT_SCALE to true,
 * so Automatic uses exact ratios. AtMost delegates to AUTOMATIC and caps the result at 1.
 * DOWNSAMPLE_STRATEGY registers CENTER_OUTSIDE as the default under a fixed string key.
 */
package app.core;

public abstract class DownsampleStrategy {

  /** Scales the image to fit inside the target size, keeping its aspect ratio. */
  public static final DownsampleStrategy AUTOMATIC = new Automatic();

  /**
   * Set in the static block and read only inside the strategy methods, where it selects exact
   * float ratios over power-of-two steps.
   */
  public static final boolean USE_FLOAT_SCALE;

  /** Like {@link #AUTOMATIC}, but never scales the image up. */
  public static final DownsampleStrategy AT_MOST = new AtMost();

  /** Scales the image so that it covers the target size in both dimensions. */
  public static final DownsampleStrategy CENTER_OUTSIDE = new CenterOutside();

  /** Always keeps the original size of the image. */
  public static final DownsampleStrategy NONE = new None();

  public static final DownsampleStrategy DEFAULT = DownsampleStrategy.CENTER_OUTSIDE;

  public static final Option<DownsampleStrategy> DOWNSAMPLE_STRATEGY =
      Option.memory(
          "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);

  static {
    USE_FLOAT_SCALE = true;
  }

  public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
      int requestedHeight);

  public abstract int getSampleSize(
      int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

  public static class CenterOutside extends DownsampleStrategy {

    @Override
    public float getScaleFactor(
        int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
      // The larger ratio makes the scaled image cover the target: 400x200 to 100x100 gives
      // max(0.25, 0.5) = 0.5, so 200x100.
      return Math.max(requestedWidth / (float) sourceWidth, requestedHeight / (float) sourceHeight);
    }

    @Override
    public int getSampleSize(
        int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
      return 2;
    }
  }

  public static class Automatic extends DownsampleStrategy {

    @Override
    public float getScaleFactor(
        int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
      if (USE_FLOAT_SCALE) {
        // The smaller ratio fits the image inside the target: 400x200 to 100x100 gives min(0.25,
        // 0.5) = 0.25, so 100x50.
        return Math.min(requestedWidth / (float) sourceWidth, requestedHeight / (float) sourceHeight);
      } else {
        // Without float scaling, only power-of-two downscales are used.
        int widthPercentage = sourceWidth / requestedWidth;
        int heightPercentage = sourceHeight / requestedHeight;
        int maxInt = Math.max(heightPercentage, widthPercentage);
        // Rounds the larger integer ratio down to a power of two: 300x300 to 100x100 gives 3,
        // highestOneBit 2, scale 0.5. A ratio of 0 means the source is smaller than the request,
        // so the image is left at scale 1. A requested size of 0 makes the integer division throw.
        return maxInt != 0 ? 1f / Integer.highestOneBit(maxInt) : 1f;
      }
    }

    @Override
    public int getSampleSize(
        int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
      return USE_FLOAT_SCALE ? 2 : 1;
    }
  }

  public static class AtMost extends DownsampleStrategy {

    @Override
    public float getScaleFactor(
        int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
      // Capping at 1 keeps a small source from being enlarged: 100x100 to 400x400 gets 4 from
      // Automatic and returns 1.
      return Math.min(
          1f,
          DownsampleStrategy.AUTOMATIC.getScaleFactor(
              sourceWidth, sourceHeight, requestedWidth, requestedHeight));
    }

    @Override
    public int getSampleSize(
        int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
      float scaleFactor =
          getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
      if (scaleFactor == 1f || USE_FLOAT_SCALE) {
        return 2;
      } else {
        return 1;
      }
    }
  }

  public static class None extends DownsampleStrategy {

    @Override
    public float getScaleFactor(
        int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
      return 1f;
    }

    @Override
    public int getSampleSize(
        int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {

      return 2;
    }
  }
}
