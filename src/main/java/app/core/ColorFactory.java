package app.core;

import android.graphics.Color;

/** Builds colours from colour-space coordinates. */
public final class ColorFactory {
    private ColorFactory() {}

    /** The opaque sRGB colour of the XYZ coordinates (Y 0..100), out-of-gamut channels clamped. */
    public static int xyzToColor(float x, float y, float z) {
        float[][] m = ColorTransforms.XYZ_TO_SRGB;
        float r = m[0][0] * x + m[0][1] * y + m[0][2] * z;
        float g = m[1][0] * x + m[1][1] * y + m[1][2] * z;
        float b = m[2][0] * x + m[2][1] * y + m[2][2] * z;
        return Color.rgb(ColorTransforms.delinearize(r), ColorTransforms.delinearize(g), ColorTransforms.delinearize(b));
    }
}
