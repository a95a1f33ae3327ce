package app.core;

import ru.cynetro.tons.ui.orderrate.ratingstart.RatingStartActivity;

/** The rating screen's injection, as RatingStartInjector calls it: the graph's activity injector. */
public interface RatingStartComponent {
  void inject(RatingStartActivity activity);
}
