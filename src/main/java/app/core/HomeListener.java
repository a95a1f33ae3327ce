package app.core;

import ru.cynetro.tons.ui.home.HomeActivity;

/**
 * Single-method contract that receives the HomeActivity: the graph's activity injector injects it.
 */
public interface HomeListener {
  void injectHomeActivity(HomeActivity activity);
}
