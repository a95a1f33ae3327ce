/*
 * Keeps the views of a list screen that has a loading indicator: toolbar, cart icon binding, items
 * RecyclerView, ProgressBar and button binding. They sit under a ConstraintLayout root that
 * getRoot returns.
 */
package app.core;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBinding;

public final class LoadingListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CartIconBinding cartIcon;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ButtonsBinding buttons;

  public LoadingListBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull AppBarLayout appBarLayout,
    @NonNull CartIconBinding cartIcon,
    @NonNull RecyclerView itemsList,
    @NonNull MaterialToolbar toolbar,
    @Nullable EmptyViewBinding emptyView,
    @NonNull ButtonsBinding buttons,
    @NonNull ProgressBar progressBar
  ) {
    this.rootView = rootView;
    this.cartIcon = cartIcon;
    this.itemsList = itemsList;
    this.toolbar = toolbar;
    this.buttons = buttons;
    this.progressBar = progressBar;
  }

    /**
     * The narrowed return type gives callers the ConstraintLayout without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
