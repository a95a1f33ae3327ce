/*
 * Wraps a context and the TypedArray it obtains for an attribute set. Plain reads are forwarded to
 * the array, while colour lists get a lookup that tries the resource first.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * A view's styled attributes (ImageViewTintHelper), read as appcompat reads them: a colour list given
 * as a resource is loaded through AppCompatResources. The caller recycles typedArray when done.
 */
public final class StyledAttributes {
    public final Context context;
    public final TypedArray typedArray;

    private StyledAttributes(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr,
                                          int defStyleRes) {
        return new StyledAttributes(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public boolean hasValue(int index) {
        return typedArray.hasValue(index);
    }

    public int getResourceId(int index, int defValue) {
        return typedArray.getResourceId(index, defValue);
    }

    public int getInt(int index, int defValue) {
        return typedArray.getInt(index, defValue);
    }

    /**
     * When the attribute refers to a resource, AppCompatResources loads the list from that id. A
     * literal colour such as a hex value has no resource id, so getResourceId gives 0 and the read
     * falls through to the TypedArray, which wraps the literal in a one-colour list.
     */
    public ColorStateList getColorStateList(int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = AppCompatResources.getColorStateList(context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        // Also reached when the AppCompatResources load gives null, and when the attribute has no
        // value at all, in which case the TypedArray returns null.
        return typedArray.getColorStateList(index);
    }
}
