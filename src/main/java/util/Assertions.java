package util;

/**
 * Argument and state checks that throw when they fail.
 */
public final class Assertions {

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
