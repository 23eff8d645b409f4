/*
 * An Executor over a fixed pool of daemon threads named "TaskExecutor". DEFAULT sizes its pool
 * from ExecutorSettings.mode when that is positive and otherwise from the processor count, for
 * example 8 threads on an eight-core device.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on a fixed number of daemon threads.
 */
public final class TaskExecutor implements Executor {
    public static final TaskExecutor DEFAULT = new TaskExecutor(
            ExecutorSettings.mode > 0 ? ExecutorSettings.mode : Runtime.getRuntime().availableProcessors());
    public final ExecutorService service;

    public TaskExecutor(int threads) {
        this.service = Executors.newFixedThreadPool(threads, task -> {
            Thread thread = new Thread(task, "TaskExecutor");
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public final void execute(Runnable task) {
        // Tasks beyond the thread count wait in the pool's unbounded queue.
        this.service.execute(task);
    }
}
