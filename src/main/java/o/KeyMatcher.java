/*
 * Contract for an object with a key and a test of two strings.
 */
package o;

public interface KeyMatcher {
    String key();

    boolean matches(String str, String str2);
}
