package app.core;

import ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestActivity;

/** The register screen's injection, as RegisterGuestInjector calls it: the graph's activity injector. */
public interface RegisterGuestActivityInjector {
  void injectRegisterGuestActivity(RegisterGuestActivity activity);
}
