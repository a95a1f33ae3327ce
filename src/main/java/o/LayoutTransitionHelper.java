/*
 * Holds a linear layout manager and offers a static check, usable without an instance, that
 * reports whether any layout transition in a view tree is still changing layout.
 */
package o;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LayoutTransitionHelper {
    /**
     * One instance shared by every user, with -1 for width and height, which is
     * ViewGroup.LayoutParams.MATCH_PARENT, and the margins set to zero in the static block.
     */
    public static final ViewGroup.MarginLayoutParams MATCH_PARENT_PARAMS;
    public LinearLayoutManager layoutManager;

    static {
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -1);
        MATCH_PARENT_PARAMS = marginLayoutParams;
        marginLayoutParams.setMargins(0, 0, 0, 0);
    }

    public LayoutTransitionHelper(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    /**
     * Depth-first: a group answers true as soon as its own transition, or any descendant's, is
     * changing layout; a plain view, or a tree with no such transition, gives false.
     */
    public static boolean hasLayoutTransitionInProgress(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (hasLayoutTransitionInProgress(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
