/*
 * Keeps the views of a single-input screen under a CoordinatorLayout root, which getRoot returns.
 * Those views are a toolbar, a text input, hint and error texts, and an action button.
 */
package app.core;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBinding;

public final class InputScreenBinding implements ViewBinding {


  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextView hintView, errorView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Arguments are assigned without checks. The annotations state expectations only, and a null
   * argument would be stored.
   */
  public InputScreenBinding(
    @NonNull CoordinatorLayout rootView,
    @NonNull MaterialButton actionButton,
    @NonNull TextInputEditText inputField,
    @NonNull LinearLayout keypadLayout,
    @NonNull TextView hintView,
    @NonNull TextView errorView,
    @NonNull MaterialToolbar toolbar
  ) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.inputField = inputField;
    this.hintView = hintView;
    this.errorView = errorView;
    this.toolbar = toolbar;
  }

    /**
     * The narrowed return type lets callers treat the root as a CoordinatorLayout directly.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
