package app.core;

/** Keys of flags read through the {@link Registry}: the frame count ({@link NullViewCallbacks}). */
public final class FlagConstants {
    private FlagConstants() {}

    public static final ConstantKey<Long> frameCountFlag = new ConstantKey<>("frame_count", 0L);
}
