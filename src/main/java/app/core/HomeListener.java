package app.core;

import ru.cynetro.tons.ui.home.HomeActivity;

/**
 * Single-method contract that receives the HomeActivity.
 */
public interface HomeListener {
  void onHome(HomeActivity activity);
}
