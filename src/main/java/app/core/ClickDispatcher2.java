/*
 * Forwards a view click to a Kotlin function after checking that the function is non-null. The
 * which value picks one of two branches that differ only in the companion they reference, so
 * either way the handler receives the clicked view.
 */
package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity;

public final class ClickDispatcher2 implements View.OnClickListener {
  public final int which;
  public final Function1<View, Unit> handler;

  public ClickDispatcher2(final Function1<View, Unit> handler, final int which) {
    this.which = which;
    this.handler = handler;
  }

  @Override
  public final void onClick(final View it) {
    // 0 takes the first branch; every other value, negatives included, takes default.
    switch (which) {
      case 0: {
        Function1<View, Unit> action = this.handler;
        ShopDepartmentFragment.Companion companion = ShopDepartmentFragment.Companion;
        Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke(it);
        break;
      }
      default: {
        Function1<View, Unit> action = this.handler;
        ShopSubDepartmentActivity.Companion companion = ShopSubDepartmentActivity.Companion;
        Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke(it);
        break;
      }
    }
  }
}
