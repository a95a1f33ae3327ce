/*
 * Keeps direct references to the views and nested bindings of a cart screen, so screen code can
 * reach them without looking each one up. Nested bindings cover the cart icon, summary, promo,
 * buttons, footer and filter/sort areas, each wrapping its own part of the layout. getRoot returns
 * the outer LinearLayout that the screen shows.
 */
package app.core;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBinding;

public final class CartListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CartIconBinding cartIcon;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final SummaryBinding summary;
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final PromoBinding promo;
  @Nullable
  public final RecyclerView suggestionsList;
  @Nullable
  public final RecyclerView relatedList;
  @NonNull
  public final FooterBinding footer;
  /**
   * These two carry no nullness annotation, and the constructor stores whatever it receives here,
   * including null.
   */
  public final FilterSortBinding filterSort;
  public final FilterSortingBinding filterSorting;
  @NonNull
  public final ButtonsBinding buttons;
  @NonNull
  public final LinearLayout contentLayout;

  public CartListBinding(
    @NonNull LinearLayout rootView,
    @NonNull AppBarLayout appBarLayout,
    @NonNull CartIconBinding cartIcon,
    @NonNull RecyclerView itemsList,
    @Nullable RecyclerView suggestionsList,
    @Nullable RecyclerView relatedList,
    @NonNull SummaryBinding summary,
    @NonNull PromoBinding promo,
    @NonNull MaterialToolbar toolbar,
    @NonNull ButtonsBinding buttons,
    @NonNull FooterBinding footer,
    FilterSortBinding filterSort,
    FilterSortingBinding filterSorting,
    @NonNull LinearLayout contentLayout,
    @NonNull FrameLayout frameLayout
  ) {
    this.rootView = rootView;
    this.cartIcon = cartIcon;
    this.itemsList = itemsList;
    this.suggestionsList = suggestionsList;
    this.relatedList = relatedList;
    this.summary = summary;
    this.promo = promo;
    this.toolbar = toolbar;
    this.buttons = buttons;
    this.footer = footer;
    this.filterSort = filterSort;
    this.filterSorting = filterSorting;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
  }

    /**
     * The narrowed return type lets callers use the root as a LinearLayout without casting.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
