/*
 * Supplies a float that ignores the rectangle passed in, with value equality so equal constants
 * compare equal.
 */
package app.core;

import android.graphics.RectF;

import java.util.Arrays;

public final class ConstantRectFloatSource implements RectFloatSource {
    public final float value;

    public ConstantRectFloatSource(float value) {
        this.value = value;
    }

    @Override
    public float getValue(RectF rf) {
        return this.value;
    }

    @Override
    public boolean equals(Object rhs) {
        boolean z = true;
        if (this == rhs) {
            return true;
        }
        if (!(rhs instanceof ConstantRectFloatSource)) {
            return false;
        }
        // Primitive comparison: a NaN value equals only the same instance, and 0.0 equals -0.0.
        if (this.value != ((ConstantRectFloatSource) rhs).value) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {Float.valueOf(this.value)});
    }
}
