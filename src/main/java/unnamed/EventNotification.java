/*
 * A single-value enum that stands for completion where a value would be stored.
 */
package unnamed;

/**
 * A terminal event kept in a subject's value slot.
 */
public enum EventNotification {
    COMPLETE
}
