/*
 * A mutable holder whose only state is a public install-status field.
 */
package unnamed;

/**
 * State of an in-app update; installStatus 11 means downloaded.
 */
public final class UpdateInfo {
    public int installStatus;
}
