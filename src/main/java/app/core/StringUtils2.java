/*
 * Appends an int's decimal form to a string, for example ("a", 5) gives "a5".
 */
package app.core;

public final class StringUtils2 {
    public static String append(String str, int i) {
        return str + i;
    }
}
