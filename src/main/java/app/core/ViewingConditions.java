/*
 * make runs once for each set of inputs. It turns a white point, an adapting luminance, a
 * background lightness and a surround into cone-space gains and compression factors, kept in
 * public final fields for later appearance calculations. DEFAULT is built by the same make call
 * when the class loads.
 */
package app.core;

/**
 * The viewing conditions a CAM16 colour appearance is computed under: the white point, the
 * adapting luminance, the background and the surround, reduced to the factors the model uses.
 */
public final class ViewingConditions {
    /** sRGB's D65 white, average surround, a mid-grey (L* 50) background. */
    public static final ViewingConditions DEFAULT = make(new float[] {95.047f, 100.0f, 108.883f},
            (float) (200.0d / Math.PI * ColorTransforms.yFromLstar(50.0f) / 100.0d), 50.0f, 2.0f, false);

    /**
     * n is the background's Y divided by the white's Y; z, nbb and ncb are all derived from it.
     */
    public final float n;
    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float z;

    private ViewingConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl,
            float flRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    public static ViewingConditions make(float[] whitePoint, float adaptingLuminance, float backgroundLstar,
            float surround, boolean discountingIlluminant) {
        float[][] m = ColorTransforms.XYZ_TO_CONE;
        float rW = whitePoint[0] * m[0][0] + whitePoint[1] * m[0][1] + whitePoint[2] * m[0][2];
        float gW = whitePoint[0] * m[1][0] + whitePoint[1] * m[1][1] + whitePoint[2] * m[1][2];
        float bW = whitePoint[0] * m[2][0] + whitePoint[1] * m[2][1] + whitePoint[2] * m[2][2];
        // Maps surround to f: 0 gives 0.8, 1 gives 0.9 and 2 gives 1.0.
        float f = 0.8f + surround / 10.0f;
        // c follows f piecewise. Surround 2 gives f 1.0 and c = lerp(0.59, 0.69, 1.0) = 0.69;
        // surround 0 gives 0.525.
        float c = f >= 0.9f ? lerp(0.59f, 0.69f, (f - 0.9f) * 10.0f) : lerp(0.525f, 0.59f, (f - 0.8f) * 10.0f);
        float d = discountingIlluminant
                ? 1.0f
                : f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        // Clamped so the degree of adaptation stays within 0 to 1, whatever the luminance and
        // surround produce.
        d = Math.max(0.0f, Math.min(1.0f, d));
        // With d at 1, each channel is scaled so the white reaches 100. With d at 0, each gain is
        // 1 and no adaptation is applied.
        float[] rgbD = {d * (100.0f / rW) + 1.0f - d, d * (100.0f / gW) + 1.0f - d, d * (100.0f / bW) + 1.0f - d};
        // An adapting luminance of 0 gives k 1 and k4F 0, so fl is 0, which in turn makes every
        // rgbA value and aw 0.
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0d * adaptingLuminance);
        float n = ColorTransforms.yFromLstar(backgroundLstar) / whitePoint[1];
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2d);
        float[] rgbAFactors = {
            (float) Math.pow(fl * rgbD[0] * rW / 100.0f, 0.42d),
            (float) Math.pow(fl * rgbD[1] * gW / 100.0f, 0.42d),
            (float) Math.pow(fl * rgbD[2] * bW / 100.0f, 0.42d),
        };
        // Compresses each non-negative factor into the range from 0 up to 400.
        float[] rgbA = {
            400.0f * rgbAFactors[0] / (rgbAFactors[0] + 27.13f),
            400.0f * rgbAFactors[1] / (rgbAFactors[1] + 27.13f),
            400.0f * rgbAFactors[2] / (rgbAFactors[2] + 27.13f),
        };
        // aw is the white's achromatic response: the channels weighted 2, 1 and 0.05, then scaled
        // by nbb.
        float aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
        // ncb takes nbb's value and nc takes f; flRoot is fl raised to the quarter power.
        return new ViewingConditions(n, aw, nbb, nbb, c, f, rgbD, fl, (float) Math.pow(fl, 0.25d), z);
    }

    private static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }
}
