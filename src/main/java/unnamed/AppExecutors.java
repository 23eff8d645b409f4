package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's shared background executors; delegate.diskExecutor runs file and player work off the
 * main thread.
 */
public final class AppExecutors {
    private static volatile AppExecutors instance;
    public final Delegate delegate = new Delegate();

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    /** Holds the executors; the disk threads are daemons, so they never keep the process alive. */
    public static final class Delegate {
        public final Executor diskExecutor = Executors.newFixedThreadPool(2, runnable -> {
            Thread thread = new Thread(runnable, "disk_io");
            thread.setDaemon(true);
            return thread;
        });
    }
}
