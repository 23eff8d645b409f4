/*
 * A single-constant enum; its one value selects the default executor.
 */
package unnamed;

/**
 * How tasks are run; DEFAULT runs them on the default TaskExecutor.
 */
public enum ExecutionPolicy {
    DEFAULT
}
