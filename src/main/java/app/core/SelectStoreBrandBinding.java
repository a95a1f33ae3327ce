package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding for the select store brand views, built by its callers.
 */
public final class SelectStoreBrandBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarBinding appBarBinding;
    public final RecyclerView recyclerViewContent;
    public final BottomBarBinding viewErrorBinding;
    public final ShimmerFrameLayout v4;

    public SelectStoreBrandBinding(LinearLayout rootView, AppBarBinding appBarBinding, RecyclerView recyclerViewContent, BottomBarBinding viewErrorBinding, ShimmerFrameLayout v4) {
        this.rootView = rootView;
        this.appBarBinding = appBarBinding;
        this.recyclerViewContent = recyclerViewContent;
        this.viewErrorBinding = viewErrorBinding;
        this.v4 = v4;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
