/*
 * Draws an action bar container's background by passing each call on to the drawables the
 * container holds at that moment, chosen by its split and stacked flags. The container's fields
 * are read on every call, so a change to them shows on the next draw without touching this object.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public class ActionBarBackground extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackground(ActionBarContainer actionBarContainer) {
        this.container = actionBarContainer;
    }

    /**
     * In split mode only the split background is drawn, and nothing is drawn when it is null;
     * otherwise the main background goes down first and the stacked one is painted over it while
     * the container is stacked.
     */
    @Override
    public void draw(Canvas canvas) {
        if (this.container.mIsSplit) {
            Drawable drawable = this.container.mSplitBackground;
            if (drawable != null) {
                drawable.draw(canvas);
                return;
            }
            return;
        }
        Drawable drawable2 = this.container.mBackground;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
        Drawable drawable3 = this.container.mStackedBackground;
        if (drawable3 != null && this.container.mIsStacked) {
            drawable3.draw(canvas);
        }
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    /**
     * The outline comes from the split background in split mode, else from the main background;
     * the stacked background never shapes it, and a null source leaves the outline untouched.
     */
    @Override
    public void getOutline(Outline outline) {
        if (this.container.mIsSplit) {
            Drawable drawable = this.container.mSplitBackground;
            if (drawable != null) {
                drawable.getOutline(outline);
                return;
            }
            return;
        }
        Drawable drawable2 = this.container.mBackground;
        if (drawable2 != null) {
            drawable2.getOutline(outline);
        }
    }
}
