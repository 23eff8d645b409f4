/*
 * A message-only Throwable: the false arguments turn off suppression and the stack trace, which
 * keeps creating it cheap.
 */
package unnamed;

/**
 * Stands in a subject's terminal slot for normal completion, so that the slot holds a Throwable
 * either way.
 */
public final class TerminationMarker extends Throwable {
    public TerminationMarker() {
        super("No further events", null, false, false);
    }
}
