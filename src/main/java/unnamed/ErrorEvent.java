/*
 * Wraps a Throwable so an error can sit where an ordinary value would.
 */
package unnamed;

/**
 * An error event kept in a subject's value slot.
 */
public final class ErrorEvent {
    public final Throwable error;

    public ErrorEvent(Throwable error) {
        this.error = error;
    }
}
