/*
 * Keeps references to the widgets of a form screen: submit and cancel buttons, title, image views,
 * four section layouts, three quick-link texts and a brand text. It also carries the
 * FormController, so code holding the binding can reach both the views and their controller. The
 * constructor copies its arguments into final fields, and getRoot returns the outer LinearLayout.
 */
package app.core;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.viewbinding.ViewBinding;

public final class FormLayoutBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FormController formController;

  // UI Elements
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LinearLayout footerLayout;

  @Nullable
  public final MaterialButton cancelButton;

  @Nullable
  public final TextView titleView;

  @Nullable
  public final FloatingActionButton ledControlButton;

  @Nullable
  public final AppCompatImageButton refreshDataButton;

  @Nullable
  public final AppCompatImageButton menuControlButton;

  @Nullable
  public final ImageView formIllustration;

  @Nullable
  public final ImageView vectorBackground;

  @Nullable
  public final ImageView appLogo;

  @NonNull
  public final LinearLayout quickLinksLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final LinearLayout passwordStrengthLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  /**
   * Each quick link may be null on its own, whatever the other two hold.
   */
  @Nullable
  public final AppCompatTextView quickLink1;

  @Nullable
  public final AppCompatTextView quickLink2;

  @Nullable
  public final AppCompatTextView quickLink3;

  /**
   * Set from the constructor's footerText argument, so the footer text view is reached through
   * this name.
   */
  @Nullable
  public final TextView brandText;

  public FormLayoutBinding(@NonNull LinearLayout rootView,
                          @NonNull FormController formController,
                          @NonNull MaterialButton submitButton,
                          @NonNull LinearLayout footerLayout,
                          @Nullable MaterialButton cancelButton,
                          @Nullable MaterialCardView backButton,
                          @Nullable TextView titleView,
                          @Nullable FloatingActionButton ledControlButton,
                          @Nullable AppCompatImageButton refreshDataButton,
                          @Nullable AppCompatImageButton menuControlButton,
                          @Nullable AppCompatImageView emailInfoButton,
                          @Nullable ImageView formIllustration,
                          @Nullable ImageView vectorBackground,
                          @Nullable ImageView appLogo,
                          @NonNull LinearLayout quickLinksLayout,
                          @NonNull LinearLayout contactLayout,
                          @NonNull LinearLayout passwordStrengthLayout,
                          @NonNull LinearLayout phoneLayout,
                          @Nullable LinearLayout anyElse,
                          @Nullable FragmentContainerView containerView,
                          @Nullable AppCompatTextView quickLink1,
                          @Nullable AppCompatTextView quickLink2,
                          @Nullable AppCompatTextView quickLink3,
                          @Nullable TextView footerText) {
    this.rootView = rootView;
    this.formController = formController;
    this.submitButton = submitButton;
    this.footerLayout = footerLayout;
    this.cancelButton = cancelButton;
    this.titleView = titleView;
    this.ledControlButton = ledControlButton;
    this.refreshDataButton = refreshDataButton;
    this.menuControlButton = menuControlButton;
    this.formIllustration = formIllustration;
    this.vectorBackground = vectorBackground;
    this.appLogo = appLogo;
    // These layouts are assigned in a different order than they are declared. Each final field is
    // set exactly once and the assignments do not depend on each other, so the order has no
    // effect.
    this.contactLayout = contactLayout;
    this.phoneLayout = phoneLayout;
    this.passwordStrengthLayout = passwordStrengthLayout;
    this.quickLinksLayout = quickLinksLayout;
    this.quickLink1 = quickLink1;
    this.quickLink2 = quickLink2;
    this.quickLink3 = quickLink3;
    this.brandText = footerText;
  }

    /**
     * The narrowed return type gives callers a LinearLayout without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
