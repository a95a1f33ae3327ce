/*
 * Adds support-style image tinting to an ImageView. It reads the drawable, tint list and tint mode
 * from layout attributes, and lets callers set a tint list, tint mode or image resource
 * afterwards. The setters store values in imageTint, creating it on first use, and every setter
 * and setImageResource ends with applySupportImageTint. That method applies either the view's own
 * tint (on API 21) or imageTint to the current drawable. On API 21, tints read from attributes are
 * also reapplied by setting the drawable again.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;

public class ImageViewTintHelper {
    /**
     * Tint set through the support setters; null until one of them is first called.
     */
    public TintSettings imageTint;
    /**
     * Scratch settings rebuilt from the view's own tint on each apply pass on API 21.
     */
    public TintSettings internalImageTint;
    public final ImageView imageView;

    public ImageViewTintHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = this.imageView.getContext();
        // Indexes 1, 2 and 3 below are positions in this styleable array, used as the fallback
        // drawable resource, the tint list and the tint mode.
        int[] attrIds = androidx.appcompat.R.styleable.AppCompatImageView;
        StyledAttributes a = StyledAttributes.obtain(context, attrs, attrIds, defStyleAttr, 0);
        ImageView imageView = this.imageView;
        // Records which attributes and style set the view's values, for tools that inspect views.
        // It must run before the typed array is recycled.
        ViewCompat.saveAttributeDataForStyleable(imageView, imageView.getContext(), attrIds, attrs, a.typedArray, defStyleAttr, 0);
        try {
            Drawable drawable = this.imageView.getDrawable();
            // A drawable already on the view wins. The attribute resource is loaded only when the
            // view has none, and -1 means the attribute is absent.
            if (drawable == null) {
                int id = a.getResourceId(1, -1);
                if (id != -1) {
                    drawable = AppCompatResources.getDrawable(this.imageView.getContext(), id);
                    if (drawable != null) {
                        this.imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableHelper.fixDrawable(drawable);
            }
            if (a.hasValue(2)) {
                ImageView view = this.imageView;
                ColorStateList tintList = a.getColorStateList(2);
                int sdk = Build.VERSION.SDK_INT;
                view.setImageTintList(tintList);
                refreshTintOnApi21(view, sdk);
            }
            if (a.hasValue(3)) {
                ImageView view = this.imageView;
                PorterDuff.Mode tintMode = DrawableHelper.parseTintMode(a.getInt(3, -1), null);
                int sdk = Build.VERSION.SDK_INT;
                view.setImageTintMode(tintMode);
                refreshTintOnApi21(view, sdk);
            }
        } finally {
            // Recycling in finally releases the typed array even if loading the drawable or
            // parsing the tint throws.
            a.typedArray.recycle();
        }
    }

    // API 21 does not reapply the image tint by itself, so the drawable is set again
    private static void refreshTintOnApi21(ImageView view, int sdk) {
        // Acts only on API 21, and only when both a drawable and a tint list are present; a
        // stateful drawable first gets the view's current state.
        if (sdk == 21) {
            Drawable drawable = view.getDrawable();
            if (drawable != null && view.getImageTintList() != null) {
                if (drawable.isStateful()) {
                    drawable.setState(view.getDrawableState());
                }
                view.setImageDrawable(drawable);
            }
        }
    }

    public void setSupportImageTintList(ColorStateList tint) {
        // Created lazily, so imageTint stays null until a support tint is set.
        if (this.imageTint == null) {
            this.imageTint = new TintSettings();
        }
        TintSettings tintInfo = this.imageTint;
        tintInfo.tintList = tint;
        // The flag becomes true even when tint is null.
        tintInfo.hasTintList = true;
        applySupportImageTint();
    }

    public void setImageResource(int resId) {
        Drawable d;
        // Resource id 0 clears the image instead of loading a drawable.
        if (resId != 0) {
            d = AppCompatResources.getDrawable(this.imageView.getContext(), resId);
            if (d != null) {
                DrawableHelper.fixDrawable(d);
            }
        } else {
            d = null;
        }
        this.imageView.setImageDrawable(d);
        // Runs so that the stored support tint reaches the new drawable.
        applySupportImageTint();
    }

    public void setSupportImageTintMode(PorterDuff.Mode tintMode) {
        if (this.imageTint == null) {
            this.imageTint = new TintSettings();
        }
        TintSettings tintInfo = this.imageTint;
        tintInfo.tintMode = tintMode;
        tintInfo.hasTintMode = true;
        applySupportImageTint();
    }

    public void applySupportImageTint() {
        Drawable d = this.imageView.getDrawable();
        if (d != null) {
            DrawableHelper.fixDrawable(d);
        }
        if (d != null) {
            boolean hasTint = false;
            // The two checks together hold on API 21 only.
            if (Build.VERSION.SDK_INT <= 21 && Build.VERSION.SDK_INT == 21) {
                if (this.internalImageTint == null) {
                    this.internalImageTint = new TintSettings();
                }
                TintSettings tintInfo = this.internalImageTint;
                // All four fields are reset first, so values from an earlier pass never carry into
                // this one.
                tintInfo.tintList = null;
                tintInfo.hasTintList = false;
                tintInfo.tintMode = null;
                tintInfo.hasTintMode = false;
                ColorStateList imageTintList = this.imageView.getImageTintList();
                if (imageTintList != null) {
                    tintInfo.hasTintList = true;
                    tintInfo.tintList = imageTintList;
                }
                PorterDuff.Mode imageTintMode = this.imageView.getImageTintMode();
                if (imageTintMode != null) {
                    tintInfo.hasTintMode = true;
                    tintInfo.tintMode = imageTintMode;
                }
                if (tintInfo.hasTintList || tintInfo.hasTintMode) {
                    TintHelper.applyTint(d, tintInfo, this.imageView.getDrawableState());
                    hasTint = true;
                }
                // When the view's own tint was applied, imageTint is skipped. With no such tint,
                // control falls through to imageTint.
                if (hasTint) {
                    return;
                }
            }
            // On every other API level, and on API 21 without a view tint, only imageTint is
            // applied, and only if a setter has created it.
            TintSettings imageTintInfo = this.imageTint;
            if (imageTintInfo != null) {
                TintHelper.applyTint(d, imageTintInfo, this.imageView.getDrawableState());
            }
        }
    }
}
