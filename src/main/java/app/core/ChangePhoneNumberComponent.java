package app.core;

import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberActivity;

/** The phone form's injection, as ChangePhoneNumberActivityInjector calls it: the graph's activity injector. */
public interface ChangePhoneNumberComponent {
  void injectChangePhoneNumberActivity(ChangePhoneNumberActivity activity);
}
