package unnamed;

/**
 * Marks one wait for a coroutine; a ThreadWakeupCallback carries it with the thread that it wakes.
 */
public final class CompletionFlag {
}
