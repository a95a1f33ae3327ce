/*
 * Binding that pairs a FrameLayout root, returned by getRoot, with an ItemContent instance.
 */
package app.core;

import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutHolder implements ViewBinding {
    public final FrameLayout root;
    public final ItemContent content;

    public LayoutHolder(FrameLayout layout, ItemContent itemContent) {
        root = layout;
        content = itemContent;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
