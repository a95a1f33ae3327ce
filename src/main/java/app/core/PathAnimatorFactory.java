/*
 * Creates an ObjectAnimator that moves a PointF property of the target along a Path.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

public class PathAnimatorFactory {

    public static <T> ObjectAnimator ofPath(
        final T target,
        final Property<T, PointF> property,
        final Path path
    ) {
        // With no TypeConverter, the path's points are handed to the property directly as PointF
        // values.
        return ObjectAnimator.ofObject(target, property, null, path);
    }
}
