/*
 * Holds direct references to the views of the cart screen layout, rooted at a LinearLayout. Nested
 * layouts are kept as their own binding objects. Every field is final and set once in the
 * constructor, so a new layout means a new binding.
 */
package app.core;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CartBinding implements ViewBinding {
    public final AppBarBinding appBarBinding;
    public final FrameLayout fragmentContainer;
    public final LinearLayout rootView;
    public final StoreHeaderBinding storeHeaderBinding;
    public final RecyclerView recyclerView;
    public final AppCompatTextView totalView;
    public final LinearLayout bottomContainer;
    public final BottomBarBinding bottomBarBinding;
    public final MenuBottomSheetBinding menuBottomSheetBinding;

    /**
     * Arguments map to fields by position, not by name, so callers must pass them in declared
     * order.
     */
    public CartBinding(LinearLayout linearLayout, FrameLayout frameLayout, StoreHeaderBinding storeHeaderBinding, RecyclerView recyclerView, AppCompatTextView countView, AppCompatTextView totalView, AppBarBinding appBarBinding, LinearLayout bottomContainer, BottomBarBinding bottomBarBinding, MenuBottomSheetBinding menuBottomSheetBinding) {
        this.rootView = linearLayout;
        this.fragmentContainer = frameLayout;
        this.storeHeaderBinding = storeHeaderBinding;
        this.recyclerView = recyclerView;
        this.totalView = totalView;
        this.appBarBinding = appBarBinding;
        this.bottomContainer = bottomContainer;
        this.bottomBarBinding = bottomBarBinding;
        this.menuBottomSheetBinding = menuBottomSheetBinding;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
