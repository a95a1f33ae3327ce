package app.core;

import ru.cynetro.tons.ui.entercreditamount.EnterCreditAmountActivity;

/** The credit amount screen's injection, as CreditAmountRouter calls it: the graph's activity injector. */
public interface EnterCreditAmountComponent {
  void inject(EnterCreditAmountActivity activity);
}
