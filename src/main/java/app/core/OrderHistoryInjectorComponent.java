package app.core;

import ru.cynetro.tons.ui.ordershistory.OrderHistoryActivity;

/** The order history screen's injection, as OrderHistoryInjector calls it: the graph's activity injector. */
public interface OrderHistoryInjectorComponent {
  void inject(OrderHistoryActivity activity);
}
