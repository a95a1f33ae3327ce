package app.core;

import ru.cynetro.tons.ui.orderdetail.receipts.OrderReceiptActivity;

/** The receipt screen's injection, as OrderReceiptInjector calls it: the graph's activity injector. */
public interface OrderReceiptActivityInjector {
  void injectOrderReceiptActivity(OrderReceiptActivity activity);
}
