/*
 * Keeps the views of a home screen layout for direct access, with the frame root returned by
 * getRoot. It holds the action button, the content container and the nested bottom bar and cart
 * summary bindings, whose own views are reached through those objects; all are fixed at
 * construction.
 */
package o;

import app.core.MenuBottomSheetBinding;

import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import app.core.BottomBarBinding;

public final class HomeBinding implements ViewBinding {
    public final MaterialButton button;
    public final LinearLayout container;
    public final FrameLayout root;
    public final BottomBarBinding bottomBar;
    public final MenuBottomSheetBinding cartSummary;

    public HomeBinding(FrameLayout root, MaterialButton button, LinearLayout container, AppCompatTextView emptyText, ImageView emptyImage, AppCompatTextView appCompatTextView, MaterialToolbar toolbar, BottomBarBinding bottomBar, MenuBottomSheetBinding cartSummary) {
        this.root = root;
        this.button = button;
        this.container = container;
        this.bottomBar = bottomBar;
        this.cartSummary = cartSummary;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
