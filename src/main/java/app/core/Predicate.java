package app.core;

/** Tests a status code ({@link StatusPredicate}). */
public interface Predicate {
    boolean test(int statusCode);
}
