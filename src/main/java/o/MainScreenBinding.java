/*
 * Holds the views of one screen layout as final fields, all set once in the constructor. These are
 * the constraint root, a recycler list, a toolbar, and nested bindings for the cart icon, buttons
 * and scroll controls.
 */
package o;

import app.core.EmptyViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import app.core.ButtonsBinding;
import app.core.CartIconBinding;
import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
  public final ButtonsBinding buttonsBinding;
  public final ScrollBinding scrollBinding;
  public final CartIconBinding cartIconBinding;
  public final ConstraintLayout rootView;
  public final RecyclerView recyclerView;
  public final MaterialToolbar toolbar;

  public MainScreenBinding(ConstraintLayout rootView, AppBarLayout appbar,
      CartIconBinding cartIconBinding, RecyclerView recyclerView, MaterialToolbar toolbar,
      EmptyViewBinding emptyViewBinding, ButtonsBinding buttonsBinding,
      ScrollBinding scrollBinding) {
    this.rootView = rootView;
    this.cartIconBinding = cartIconBinding;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.buttonsBinding = buttonsBinding;
    this.scrollBinding = scrollBinding;
  }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
