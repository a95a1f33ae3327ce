package app.core;

/** The sRGB and CAM16 colour-space matrices and sRGB linearisation ({@link ColorAppearanceModel}). */
public final class ColorTransforms {
    private ColorTransforms() {}

    public static final float[][] SRGB_TO_XYZ = {
        {0.41233895f, 0.35762064f, 0.18051042f},
        {0.2126f, 0.7152f, 0.0722f},
        {0.01932141f, 0.11916382f, 0.95034478f},
    };

    public static final float[][] XYZ_TO_SRGB = {
        {3.2413774792388685f, -1.5376652402851851f, -0.49885366846268053f},
        {-0.9691452513005321f, 1.8758853451067872f, 0.04156585616912061f},
        {0.05562093689691305f, -0.20395524564742123f, 1.0571799111220335f},
    };

    /** XYZ to the CAM16 cone responses. */
    public static final float[][] XYZ_TO_CONE = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f},
    };

    /** The CAM16 cone responses back to XYZ. */
    public static final float[][] CONE_TO_XYZ = {
        {1.8620678f, -1.0112547f, 0.14918678f},
        {0.38752654f, 0.62144744f, -0.00897398f},
        {-0.0158415f, -0.03412294f, 1.0499644f},
    };

    /** An 8-bit sRGB channel as linear light, 0..100. */
    public static float linearize(int rgbComponent) {
        float normalized = rgbComponent / 255.0f;
        return normalized <= 0.04045f
                ? normalized / 12.92f * 100.0f
                : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4d) * 100.0f;
    }

    /** Linear light, 0..100, as an 8-bit sRGB channel. */
    public static int delinearize(float linear) {
        float normalized = linear / 100.0f;
        float value = normalized <= 0.0031308f
                ? normalized * 12.92f
                : 1.055f * (float) Math.pow(normalized, 1.0d / 2.4d) - 0.055f;
        return Math.max(0, Math.min(255, Math.round(value * 255.0f)));
    }

    /** The relative luminance Y, 0..100, of an L* lightness. */
    public static float yFromLstar(float lstar) {
        float ft = (lstar + 16.0f) / 116.0f;
        float ft3 = ft * ft * ft;
        return (ft3 > 216.0f / 24389.0f ? ft3 : (116.0f * ft - 16.0f) / (24389.0f / 27.0f)) * 100.0f;
    }
}
