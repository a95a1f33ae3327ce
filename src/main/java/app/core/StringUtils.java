package app.core;

public final class StringUtils {
    /**
     * baseSize only sets the builder's starting capacity and does not limit length. concat(8,
     * "id", 42) gives "id42".
     */
    public static String concat(int baseSize, String firstString, int secondValue) {
        return new StringBuilder(baseSize).append(firstString).append(secondValue).toString();
    }
    /** True when both are null or they are equal. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** True when s holds only whitespace (or nothing). */
    public static boolean isBlank(String s) {
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** True when the app runs as a debuggable build. */
    public static boolean isDebugBuild() {
        return (AppContext.get().getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
