package app.core;

import ru.cynetro.tons.ui.selectlanguage.SelectLanguageActivity;

/** The language screen's injection, as SelectLanguageInjector calls it: the graph's activity injector. */
public interface ActivityInjector {
  void inject(SelectLanguageActivity activity);
}
