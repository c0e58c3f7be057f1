/*
 * Null checks that throw NullPointerException carrying the given text, each routed through
 * checkNotNull, plus null-tolerant equality and concatenation.
 */
package support.runtime.checks;

public final class Preconditions {

    private Preconditions() {
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void check(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkArgument(Object value, String name) {
        checkNotNull(value, name);
    }

    public static boolean isEqual(Object first, Object second) {
        // Two nulls are equal, null against non-null is not, otherwise first.equals(second)
        // decides.
        return first == null ? second == null : first.equals(second);
    }

    public static String concat(String first, Object second) {
        // Plain Java concatenation: concat("id=", null) gives "id=null".
        return first + second;
    }
}
