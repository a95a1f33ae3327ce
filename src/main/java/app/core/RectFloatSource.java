package app.core;

import android.graphics.RectF;

/** A float measured against a rectangle, such as a corner size. */
public interface RectFloatSource {
    float getValue(RectF bounds);
}
