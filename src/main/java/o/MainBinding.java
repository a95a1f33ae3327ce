/*
 * Holds the views and nested view bindings of a screen layout rooted at a LinearLayout. Callers
 * reach the toolbar, list, cart counter, header, bottom bar and both filter/sort sections through
 * these fields instead of looking each view up. getRoot hands back the root LinearLayout for the
 * ViewBinding contract.
 */
package o;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import app.core.BottomBarBinding;
import app.core.CartCounterBinding;
import app.core.FilterSortBinding;
import app.core.FilterSortingBinding;
import androidx.viewbinding.ViewBinding;

public final class MainBinding implements ViewBinding {
    /**
     * Every field is final and set once in the constructor, so a binding stays tied to one
     * inflated layout.
     */
    public final CartCounterBinding cartIcon;
    public final FilterSortBinding filterSort;
    public final FilterSortingBinding filterSorting;
    public final HeaderBinding header;
    public final BottomBarBinding buttons;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final MaterialToolbar toolbar;

    /**
     * Stores each argument in its field except the AppBarLayout, which is accepted but not kept;
     * no argument is checked for null.
     */
    public MainBinding(LinearLayout linearLayout, AppBarLayout appBarLayout, CartCounterBinding cartCounterBinding, RecyclerView recyclerView, MaterialToolbar materialToolbar, HeaderBinding headerBinding, BottomBarBinding bottomBarBinding, FilterSortBinding filterSortBinding, FilterSortingBinding filterSortingBinding) {
        this.rootLayout = linearLayout;
        this.cartIcon = cartCounterBinding;
        this.recyclerView = recyclerView;
        this.toolbar = materialToolbar;
        this.header = headerBinding;
        this.buttons = bottomBarBinding;
        this.filterSort = filterSortBinding;
        this.filterSorting = filterSortingBinding;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
