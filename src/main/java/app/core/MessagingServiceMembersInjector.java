/*
 * Leaves to a subclass the one step applied to the messaging service.
 */
package app.core;

import ru.cynetro.tons.firebase.TonsFirebaseMessagingService;

public abstract class MessagingServiceMembersInjector {
  public abstract void injectMessagingService(TonsFirebaseMessagingService service);
}
