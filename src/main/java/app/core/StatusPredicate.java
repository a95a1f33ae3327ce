/*
 * Stateless predicate, shared through INSTANCE, that accepts status codes 1 and 2 only; 0 or 3
 * test false.
 */
package app.core;

public final class StatusPredicate implements Predicate {

  public static final Predicate INSTANCE = new StatusPredicate();

  public StatusPredicate() {
  }

  @Override
  public final boolean test(int statusCode) {
    return statusCode == 1 || statusCode == 2;
  }
}
