/*
 * Shares one TerminationMarker instance, so completion can be recognised by identity.
 */
package unnamed;

/**
 * Holds the one marker of normal completion.
 */
public abstract class TerminationHolder {
    public static final TerminationMarker TERMINATED = new TerminationMarker();
}
