/*
 * Holds direct references to the views of a catalog screen layout rooted at a CoordinatorLayout,
 * with nested layouts kept as their own binding objects. Every field is final and assigned once in
 * the constructor.
 */
package app.core;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class CatalogBinding implements ViewBinding {
    public final MaterialButton button;
    public final BottomBarBinding bottomBarBinding;
    public final BottomSheetBinding bottomSheetBinding;
    public final EmptyStateBinding emptyStateBinding;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout rootView;
    public final MaterialToolbar toolbar;

    /**
     * Arguments map to fields by position, so the order of the view arguments matters.
     */
    public CatalogBinding(CoordinatorLayout coordinatorLayout, ImageView imageView, AppBarLayout appBarLayout, MaterialButton materialButton, RecyclerView recyclerView, LinearLayout linearLayout, MaterialToolbar materialToolbar, EmptyStateBinding emptyStateBinding, BottomBarBinding bottomBarBinding, BottomSheetBinding bottomSheetBinding) {
        this.rootView = coordinatorLayout;
        this.imageView = imageView;
        this.button = materialButton;
        this.recyclerView = recyclerView;
        this.toolbar = materialToolbar;
        this.emptyStateBinding = emptyStateBinding;
        this.bottomBarBinding = bottomBarBinding;
        this.bottomSheetBinding = bottomSheetBinding;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
