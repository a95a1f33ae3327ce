/*
 * Holds the address checkout views: an address list with add and select buttons under a toolbar,
 * plus empty, error and progress states held as their own bindings. It performs no lookups, so the
 * root, every view and every nested binding come from the caller as given.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for the address checkout views, built by its callers.
 */
public final class AddressCheckoutBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ImageView addNewAddress;
    public final AppBarLayout appBarLayoutLight;
    public final MaterialButton buttonSelectAddress;
    public final RecyclerView recyclerView;
    /**
     * A layout of its own, separate from the CoordinatorLayout root that getRoot returns.
     */
    public final LinearLayout rootLayout;
    public final MaterialToolbar toolbar;
    public final EmptyStateBinding viewEmpty;
    public final ErrorStateBinding viewError;
    public final ProgressStateBinding progressBinding;

    /**
     * Fields are stored as passed with no null checks, so a missing view shows up only when it is
     * used.
     */
    public AddressCheckoutBinding(CoordinatorLayout rootView, ImageView addNewAddress, AppBarLayout appBarLayoutLight, MaterialButton buttonSelectAddress, RecyclerView recyclerView, LinearLayout rootLayout, MaterialToolbar toolbar, EmptyStateBinding viewEmpty, ErrorStateBinding viewError, ProgressStateBinding progressBinding) {
        this.rootView = rootView;
        this.addNewAddress = addNewAddress;
        this.appBarLayoutLight = appBarLayoutLight;
        this.buttonSelectAddress = buttonSelectAddress;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.viewEmpty = viewEmpty;
        this.viewError = viewError;
        this.progressBinding = progressBinding;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
