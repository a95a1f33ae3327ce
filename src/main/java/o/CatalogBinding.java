/*
 * Keeps the views of a catalog screen layout for direct access, with the linear layout root
 * returned by getRoot. The list, its swipe-to-refresh wrapper and a constraint layout sit beside
 * three nested bindings, emptyState, bottomBar and cartSummary, whose own views are reached
 * through those binding objects.
 */
package o;

import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.core.BottomBarBinding;
import app.core.MenuBottomSheetBinding;
import core.Binding;

public final class CatalogBinding implements ViewBinding {
    public final ConstraintLayout constraintLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout root;
    public final Binding emptyState;
    public final SwipeRefreshLayout swipeRefresh;
    public final BottomBarBinding bottomBar;
    public final MenuBottomSheetBinding cartSummary;

    /**
     * Every view passed in must already be found in one inflated layout; nothing is inflated or
     * looked up here, and the fields are final, so the binding cannot be pointed at other views
     * later.
     */
    public CatalogBinding(LinearLayout root, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, RecyclerView recyclerView, Binding d, SwipeRefreshLayout swipeRefreshLayout, BottomBarBinding bottomBar, MenuBottomSheetBinding cartSummary) {
        this.root = root;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.emptyState = d;
        this.swipeRefresh = swipeRefreshLayout;
        this.bottomBar = bottomBar;
        this.cartSummary = cartSummary;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
