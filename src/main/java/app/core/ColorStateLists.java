package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.appcompat.content.res.AppCompatResources;

/** Colour lists read from a style's attributes (material's MaterialResources.getColorStateList). */
public final class ColorStateLists {
    private ColorStateLists() {
    }

    /**
     * The colour list at index: a colour resource it names is loaded through AppCompat (so theme attributes in it
     * resolve); otherwise the attribute's own value; null when the attribute is not set.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = AppCompatResources.getColorStateList(context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return attributes.getColorStateList(index);
    }
}
