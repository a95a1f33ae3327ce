/*
 * Observer that sets the held checkout payments activity to step 3 on every change, ignoring the
 * emitted value, null included.
 */
package app.core;

import androidx.lifecycle.Observer;

import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsActivity;

public final class CheckoutPaymentsListener implements Observer {
  public final CheckoutPaymentsActivity activity;

  public CheckoutPaymentsListener(CheckoutPaymentsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object it) {
    activity.setStep(3);
  }
}
