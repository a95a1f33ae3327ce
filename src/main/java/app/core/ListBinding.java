package app.core;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding implements LayoutBinding {
    public final MenuBottomSheetBinding menuBottomSheetBinding;
    public final BottomBarBinding bottomBarBinding;

    public final RecyclerView recyclerView;

    /**
     * rootView is not stored. Only the list and the two nested bindings stay reachable.
     */
    public ListBinding(FrameLayout rootView, RecyclerView recyclerView, BottomBarBinding bottomBarBinding, MenuBottomSheetBinding menuBottomSheetBinding) {
        this.recyclerView = recyclerView;
        this.bottomBarBinding = bottomBarBinding;
        this.menuBottomSheetBinding = menuBottomSheetBinding;
    }
}
