/*
 * View binding for a layout rooted in a FrameLayout that holds a RecyclerView and two nested
 * bindings, a bottom bar and a menu bottom sheet. getRoot returns the root stored at construction,
 * and the other three are exposed as public final fields.
 */
package app.core;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListBinding implements LayoutBinding {
    private final FrameLayout rootView;
    public final MenuBottomSheetBinding menuBottomSheetBinding;
    public final BottomBarBinding bottomBarBinding;

    public final RecyclerView recyclerView;

    /**
     * Only the root, the list and the two nested bindings stay reachable.
     */
    public ListBinding(FrameLayout rootView, RecyclerView recyclerView, BottomBarBinding bottomBarBinding, MenuBottomSheetBinding menuBottomSheetBinding) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.bottomBarBinding = bottomBarBinding;
        this.menuBottomSheetBinding = menuBottomSheetBinding;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
