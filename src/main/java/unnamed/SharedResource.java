/*
 * Creates a cached thread pool on the first call to get and returns that same pool afterwards.
 * Because get is synchronized, two first callers cannot make two pools.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An executor made on first use and shared by all its users; its threads are daemons.
 */
public final class SharedResource {
    public final String name;
    private ExecutorService executor;

    public SharedResource(String name) {
        this.name = name;
    }

    public final synchronized Executor get() {
        if (this.executor == null) {
            // Daemon threads let the process exit even while tasks run. Every thread carries the
            // resource's name.
            this.executor = Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, this.name);
                thread.setDaemon(true);
                return thread;
            });
        }
        return this.executor;
    }
}
