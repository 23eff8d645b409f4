package unnamed;

/**
 * State checks.
 */
public abstract class Assertions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
