package unnamed;

/**
 * A failure: the throwable that an action ended with.
 */
public final class sv {
    public final Throwable exception;

    public sv(Throwable exception) {
        this.exception = exception;
    }
}
