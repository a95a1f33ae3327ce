/*
 * Joins three strings into a new StringBuilder; a null argument is appended as the text null.
 */
package app.core;

public final class StringConcat {
    public static StringBuilder concat(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }
}
