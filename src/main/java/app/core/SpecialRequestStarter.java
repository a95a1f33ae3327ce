/*
 * On attach, injects its SpecialRequestActivityBase through the component's
 * SpecialRequestActivityInjector, cast to SpecialRequestActivity, guarded by the activity's
 * injected flag so it happens once.
 */
package app.core;

import android.content.Context;

import ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity;

public class SpecialRequestStarter implements ContextAttacher {
  public final SpecialRequestActivityBase activity;

  public SpecialRequestStarter(SpecialRequestActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void attach(Context context) {
    SpecialRequestActivityBase base = activity;
    // Inject the activity only once, on the first attach.
    if (!base.injected) {
      // Set before injecting, so a re-entrant attach skips.
      base.injected = true;
      ((SpecialRequestActivityInjector) base.getComponent()).injectSpecialRequestActivity((SpecialRequestActivity) base);
    }
  }

}
