/*
 * Forwards a click on a shop badge to the adapter's badge handler, passing the shop id and whether
 * the badge was the open-shop background. A click does nothing when no handler is set.
 */
package app.core;

import android.view.View;

import com.tons.consumer.R;

public final class BadgeClickListener implements View.OnClickListener {
  public final StoreListAdapter adapter;
  public final ShopUIModel model;
  public final int badgeResId;

  @Override
  public final void onClick(View view) {
    StoreListAdapter adapter = this.adapter;
    ShopUIModel model = this.model;
    int i = this.badgeResId;
    ShopBadgeClickHandler handler = adapter.onBadgeClick;
    if (handler == null) {
      return;
    }
    // The open flag comes only from comparing resource ids, so any other badge drawable reports
    // false.
    handler.onShopBadgeClick(model.shopId, i == R.drawable.bg_badge_shop_open);
  }

  public BadgeClickListener(StoreListAdapter storeListAdapter, ShopUIModel shopUIModel, int i) {
    this.adapter = storeListAdapter;
    this.model = shopUIModel;
    this.badgeResId = i;
  }
}
