package unnamed;

/**
 * Settings read before the default TaskExecutor is made.
 */
public abstract class ExecutorSettings {
    /** Threads of the default TaskExecutor; 0 or less gives one per available processor. */
    public static int mode;
}
