/*
 * Converts colors between packed ARGB ints and a perceptual appearance model that holds hue,
 * chroma and lightness plus the uniform coordinates jStar, aStar and bStar. fromInt takes an sRGB
 * int through linearization, an XYZ matrix, cone responses, adaptation by rgbD and nonlinear
 * compression, and then derives the opponent signals that give each field. fromJch builds the same
 * fields directly from J, C and hue. toColor reverses the path from hue, chroma and lightness back
 * to XYZ and then to an int. Both factories read ViewingConditions.DEFAULT, while toColor takes
 * its conditions as an argument, so a round trip only matches when DEFAULT is passed back.
 */
package app.core;

import android.graphics.Color;

public class ColorAppearanceModel {
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * Compressed lightness 1.7J/(1+0.007J); for J = 50 this is 85/1.35 ≈ 62.96.
     */
    public final float jStar;
    /**
     * aStar and bStar split a log-compressed colorfulness, ln(1+0.0228M)/0.0228, along the hue
     * angle; 43.85965 is 1/0.0228.
     */
    public final float aStar;
    public final float bStar;

    public ColorAppearanceModel(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9) {
        this.hue = f;
        this.chroma = f2;
        this.lightness = f3;
        this.jStar = f7;
        this.aStar = f8;
        this.bStar = f9;
    }

    /**
     * The first argument is stored as the lightness J, not in the jStar field, which receives its
     * compressed form. Colorfulness is chroma times flRoot, the uniform radius is computed from
     * it, and the hue is converted from degrees to radians for the cos/sin split.
     */
    public static ColorAppearanceModel fromJch(float jStar, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        double lightnessRatio = jStar / 100.0d;
        float pow = 4.0f / viewingConditions.c * ((float) Math.sqrt(lightnessRatio));
        float pow2 = (viewingConditions.aw + 4.0f) * pow;
        float flRoot = viewingConditions.flRoot;
        float f = chroma * flRoot;
        float sqrt = (float) Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * viewingConditions.c / (viewingConditions.aw + 4.0f)) * 50.0f;
        float log = (float) Math.log(((double) f) * 0.0228d + 1.0d) * 43.85965f;
        double hueRadians = 3.1415927f * hue / 180.0f;
        float a = log * (float) Math.cos(hueRadians);
        float b = log * (float) Math.sin(hueRadians);
        return new ColorAppearanceModel(hue, chroma, jStar, pow2 * flRoot, f, sqrt, ((jStar * 1.7f) / (1.0f + jStar * 0.007f)), a, b);
    }

    public static ColorAppearanceModel fromInt(int i) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        // Only the red, green and blue channels are read, so the alpha byte has no effect on the
        // result.
        int red = Color.red(i);
        int green = Color.green(i);
        int blue = Color.blue(i);
        float linearize = ColorTransforms.linearize(red);
        float linearize2 = ColorTransforms.linearize(green);
        float linearize3 = ColorTransforms.linearize(blue);
        float[][] srgbToXyz = ColorTransforms.SRGB_TO_XYZ;
        float x = srgbToXyz[0][0] * linearize + srgbToXyz[0][1] * linearize2 + srgbToXyz[0][2] * linearize3;
        float y = srgbToXyz[1][0] * linearize + srgbToXyz[1][1] * linearize2 + srgbToXyz[1][2] * linearize3;
        float z = linearize * srgbToXyz[2][0] + linearize2 * srgbToXyz[2][1] + linearize3 * srgbToXyz[2][2];
        float[][] xyzToCone = ColorTransforms.XYZ_TO_CONE;
        float rCone = x * xyzToCone[0][0] + y * xyzToCone[0][1] + z * xyzToCone[0][2];
        float gCone = x * xyzToCone[1][0] + y * xyzToCone[1][1] + z * xyzToCone[1][2];
        float bCone = x * xyzToCone[2][0] + y * xyzToCone[2][1] + z * xyzToCone[2][2];
        float[] rgbD = viewingConditions.rgbD;
        // Scaling each cone response by rgbD applies the chromatic adaptation of the viewing
        // conditions.
        float rD = rgbD[0] * rCone;
        float gD = rgbD[1] * gCone;
        float bD = rgbD[2] * bCone;
        // Compression works on the magnitude and the sign is restored afterwards, so negative cone
        // responses stay negative and every result stays within ±400.
        float rAF = (float) Math.pow(Math.abs(rD) * viewingConditions.fl / 100.0d, 0.42d);
        float gAF = (float) Math.pow(Math.abs(gD) * viewingConditions.fl / 100.0d, 0.42d);
        float bAF = (float) Math.pow(Math.abs(bD) * viewingConditions.fl / 100.0d, 0.42d);
        float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);
        double bADouble = bA;
        // redGreen and yellowBlue are the opponent signals. u feeds the eccentricity denominator,
        // and p2 is the achromatic response behind J.
        float redGreen = (float) (gA * -12.0d + rA * 11.0d + bADouble) / 11.0f;
        float yellowBlue = (float) (rA + gA - bADouble * 2.0d) / 9.0f;
        float gScaled = gA * 20.0f;
        float u = (21.0f * bA + (rA * 20.0f + gScaled)) / 20.0f;
        float p2 = (rA * 40.0f + gScaled + bA) / 20.0f;
        // For black every signal is 0 and atan2(0, 0) returns 0, so hue is 0; t, and with it
        // chroma, is 0 as well. A negative atan2 angle is moved into 0..360.
        float atan2 = (float) Math.atan2(yellowBlue, redGreen) * 180.0f / 3.1415927f;
        if (atan2 < 0.0f) {
            atan2 += 360.0f;
        } else if (atan2 >= 360.0f) {
            atan2 -= 360.0f;
        }
        float hueRadians = 3.1415927f * atan2 / 180.0f;
        // J = 100·(p2·nbb/aw)^(c·z). Q scales sqrt(J/100) by 4/c, by aw+4 and by flRoot.
        float j = (float) Math.pow(p2 * viewingConditions.nbb / viewingConditions.aw, viewingConditions.c * viewingConditions.z) * 100.0f;
        float sqrt2 = 4.0f / viewingConditions.c * (float) Math.sqrt(j / 100.0f);
        float q = (viewingConditions.aw + 4.0f) * sqrt2 * viewingConditions.flRoot;
        // Hues below 20.14 degrees are shifted by a full turn for the eccentricity term
        float t = (float) (Math.cos((atan2 < 20.14d ? 360.0f + atan2 : atan2) * 3.141592653589793d / 180.0d + 2.0d) + 3.8d)
                * 0.25f * 3846.1538f * viewingConditions.nc * viewingConditions.ncb
                * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (u + 0.305f);
        // 3846.1538 in t is about 50000/13. alpha and chroma = alpha·sqrt(J/100) follow from t,
        // and colorfulness m is chroma times flRoot.
        float alpha = (float) Math.pow(1.64d - Math.pow(0.29d, viewingConditions.n), 0.73d) * (float) Math.pow(t, 0.9d);
        float chroma = alpha * (float) Math.sqrt(j / 100.0d);
        float m = chroma * viewingConditions.flRoot;
        float s = (float) Math.sqrt(alpha * viewingConditions.c / (viewingConditions.aw + 4.0f)) * 50.0f;
        float log = (float) Math.log(0.0228f * m + 1.0f) * 43.85965f;
        double hueRadiansDouble = hueRadians;
        float a = log * (float) Math.cos(hueRadiansDouble);
        float b = log * (float) Math.sin(hueRadiansDouble);
        return new ColorAppearanceModel(atan2, chroma, j, q, m, s, 1.7f * j / (0.007f * j + 1.0f), a, b);
    }

    public int toColor(ViewingConditions viewingConditions) {
        // A zero chroma or zero lightness short-circuits to 0, so sqrt(0) is never used as a
        // divisor.
        float pow = !(this.chroma == 0.0f || this.lightness == 0.0f) ? this.chroma / ((float) Math.sqrt(((double) this.lightness) / 100.0d)) : 0.0f;
        // Inverts alpha by dividing out (1.64-0.29^n)^0.73 and raising the result to 1/0.9 =
        // 1.111…, which recovers t.
        float pow2 = (float) Math.pow(pow / Math.pow(1.64d - Math.pow(0.29d, (double) viewingConditions.n), 0.73d), 1.1111111111111112d);
        double hueRadians = this.hue * 3.1415927f / 180.0f;
        float f2 = (float) (Math.cos(2.0d + hueRadians) + 3.8d) * 0.25f;
        // The achromatic response is aw·(J/100)^(1/(c·z)), the inverse of the J formula in
        // fromInt.
        float pow3 = viewingConditions.aw * ((float) Math.pow(((double) this.lightness) / 100.0d, (1.0d / ((double) viewingConditions.c)) / ((double) viewingConditions.z)));
        float f3 = (f2 * 3846.1538f) * viewingConditions.nc * viewingConditions.ncb;
        float f4 = pow3 / viewingConditions.nbb;
        float sin = (float) Math.sin(hueRadians);
        float cos = (float) Math.cos(hueRadians);
        // gamma solves for the opponent magnitude. With chroma 0, pow2 is 0 and so gamma is 0,
        // which makes rA, gA and bA all equal to 460·f4/1403, a neutral gray.
        float gamma = (0.305f + f4) * 23.0f * pow2 / (pow2 * 108.0f * sin + (11.0f * pow2 * cos + f3 * 23.0f));
        float a = cos * gamma;
        float b = gamma * sin;
        float f10 = f4 * 460.0f;
        // The 1403 denominators invert the opponent equations back to the compressed cone signals.
        float rA = (288.0f * b + (451.0f * a + f10)) / 1403.0f;
        float gA = (f10 - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (f10 - a * 220.0f - b * 6300.0f) / 1403.0f;
        // Inverse compression raises 27.13|x|/(400-|x|) to the power 1/0.42 = 2.381; taking the
        // max with 0 keeps the base nonnegative when |x| is above 400.
        float rCBase = (float) Math.max(0.0d, Math.abs(rA) * 27.13d / (400.0d - Math.abs(rA)));
        float rC = 100.0f / viewingConditions.fl * Math.signum(rA) * (float) Math.pow(rCBase, 2.380952380952381d);
        float gCBase = (float) Math.max(0.0d, Math.abs(gA) * 27.13d / (400.0d - Math.abs(gA)));
        float gC = 100.0f / viewingConditions.fl * Math.signum(gA) * (float) Math.pow(gCBase, 2.380952380952381d);
        float bCBase = (float) Math.max(0.0d, Math.abs(bA) * 27.13d / (400.0d - Math.abs(bA)));
        float bC = 100.0f / viewingConditions.fl * Math.signum(bA) * (float) Math.pow(bCBase, 2.380952380952381d);
        float[] rgbD = viewingConditions.rgbD;
        // Dividing by rgbD undoes the adaptation before the cone-to-XYZ matrix is applied.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] coneToXyz = ColorTransforms.CONE_TO_XYZ;
        float x = coneToXyz[0][0] * rF + coneToXyz[0][1] * gF + coneToXyz[0][2] * bF;
        float y = coneToXyz[1][0] * rF + coneToXyz[1][1] * gF + coneToXyz[1][2] * bF;
        float z = rF * coneToXyz[2][0] + gF * coneToXyz[2][1] + bF * coneToXyz[2][2];
        return ColorFactory.xyzToColor(x, y, z);
    }
}
