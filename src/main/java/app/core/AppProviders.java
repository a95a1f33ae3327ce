/*
 * Supplies two objects for dependency injection through static methods. One returns the
 * Preferences held in the static AuthenticationHandler.providePreferences field. The other returns
 * the application Context stored in a ContextModule.
 */
package app.core;

import android.content.Context;

import java.util.Objects;

public final class AppProviders implements
    Provider {

  public static Preferences providePreferences(RequestDefaults module) {
    Preferences preferences = AuthenticationHandler.providePreferences;
    // Throws NullPointerException with this message when the static field is still null, so an
    // unset value fails at injection time instead of reaching the caller.
    Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }

  public static Context provideContext(ContextModule module) {
    Context applicationContext = module.applicationContext;
    // Same fail-fast rule: a ContextModule whose applicationContext is null makes this call throw.
    Objects.requireNonNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
    return applicationContext;
  }

}
