package app.core;

import android.view.View;

import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity;

/**
 * Forwards a click, with the clicked view, to handler. Both branches invoke the same handler in
 * the same way.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
  public final int which;
  public final UnaryCallback handler;

  public ClickDispatcher2(final UnaryCallback handler, final int which) {
    this.which = which;
    this.handler = handler;
  }

  @Override
  public final void onClick(final View it) {
    // Any value other than 0 takes the default branch.
    switch (which) {
      case 0: {
        UnaryCallback action = this.handler;
        ShopDepartmentFragment.Companion companion = ShopDepartmentFragment.Companion;
        NullChecks.checkParameter(action, "$tmp0");
        action.invoke(it);
        break;
      }
      default: {
        UnaryCallback action = this.handler;
        ShopSubDepartmentActivity.Companion companion = ShopSubDepartmentActivity.Companion;
        NullChecks.checkParameter(action, "$tmp0");
        action.invoke(it);
        break;
      }
    }
  }
}
