/*
 * Holds references to a screen's views rooted at a RelativeLayout: an action button, a content
 * frame, a RecyclerView, a toolbar, and nested bindings for the bottom bar and the menu bottom
 * sheet. The constructor takes nine positional arguments; the AppBarLayout and ProgressBar among
 * them are accepted but not kept. getRoot returns the RelativeLayout passed first.
 */
package o;

import app.core.MenuBottomSheetBinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import app.core.BottomBarBinding;
import androidx.viewbinding.ViewBinding;

public final class ScreenBinding implements ViewBinding {
    public final MaterialButton actionButton;
    public final BottomBarBinding bottomBarBinding;
    public final FrameLayout contentFrame;
    public final MenuBottomSheetBinding menuBottomSheetBinding;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootView;
    public final MaterialToolbar toolbar;

    public ScreenBinding(RelativeLayout relativeLayout, AppBarLayout appBarLayout, MaterialButton materialButton, FrameLayout frameLayout, ProgressBar progressBar, RecyclerView recyclerView, MaterialToolbar materialToolbar, BottomBarBinding bottomBarBinding, MenuBottomSheetBinding menuBottomSheetBinding) {
        this.rootView = relativeLayout;
        this.actionButton = materialButton;
        this.contentFrame = frameLayout;
        this.recyclerView = recyclerView;
        this.toolbar = materialToolbar;
        this.bottomBarBinding = bottomBarBinding;
        this.menuBottomSheetBinding = menuBottomSheetBinding;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
