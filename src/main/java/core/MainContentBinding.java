/*
 * Holds direct references to the views of one screen layout as a ViewBinding: the root
 * LinearLayout, nested app-bar, bottom-bar and menu bottom-sheet bindings, two frames, a scroll
 * view and a set of text views. Every field is final and assigned once in the constructor, and
 * getRoot returns the LinearLayout passed first.
 */
package core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import app.core.AppBarBinding;
import app.core.BottomBarBinding;
import app.core.MenuBottomSheetBinding;
import androidx.viewbinding.ViewBinding;

public final class MainContentBinding implements ViewBinding {
    /**
     * Nested bindings for included layouts, each exposing its own views.
     */
    public final AppBarBinding appBar;
    public final FrameLayout firstFrame;
    public final AppCompatTextView oldPriceView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView ratingView;
    public final AppCompatTextView discountView;
    public final AppCompatTextView stockView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView brandView;
    public final FrameLayout secondFrame;
    public final LinearLayout rootView;
    public final NestedScrollView scrollView;
    public final BottomBarBinding bottomBar;
    public final MenuBottomSheetBinding menuBottomSheet;
    public final AppCompatTextView subtitleView;

    /**
     * Arguments are positional. rootView is the first argument, and firstFrame and secondFrame are
     * the two FrameLayouts in order. The text-view fields take the 1st, 4th, 6th, 9th, 13th, 16th,
     * 19th, 20th and 21st AppCompatTextView arguments, in the order the fields are assigned below.
     * A call that shifts same-typed arguments binds the wrong view with no error.
     */
    public MainContentBinding(LinearLayout linearLayout, AppBarBinding appBarBinding, Barrier barrier, View view, View view2, View view3, View view4, FrameLayout frameLayout, FrameLayout frameLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12, AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView14, AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView16, AppCompatTextView appCompatTextView17, AppCompatTextView appCompatTextView18, AppCompatTextView appCompatTextView19, AppCompatTextView appCompatTextView20, AppCompatTextView appCompatTextView21, NestedScrollView nestedScrollView, BottomBarBinding bottomBarBinding, MenuBottomSheetBinding menuBottomSheetBinding) {
        this.rootView = linearLayout;
        this.appBar = appBarBinding;
        this.firstFrame = frameLayout;
        this.secondFrame = frameLayout2;
        this.oldPriceView = appCompatTextView;
        this.priceView = appCompatTextView4;
        this.ratingView = appCompatTextView6;
        this.discountView = appCompatTextView9;
        this.stockView = appCompatTextView13;
        this.titleView = appCompatTextView16;
        this.descriptionView = appCompatTextView19;
        this.brandView = appCompatTextView20;
        this.subtitleView = appCompatTextView21;
        this.scrollView = nestedScrollView;
        this.bottomBar = bottomBarBinding;
        this.menuBottomSheet = menuBottomSheetBinding;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the first constructor argument, the layout's outermost view.
        return rootView;
    }
}
