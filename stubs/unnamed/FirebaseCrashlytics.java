// Stands in for Firebase Crashlytics, which can't be had here: the crash reporter, whose chain
// reporter.core.controller runs the tasks that record non-fatal errors.
package unnamed;

public final class FirebaseCrashlytics {

    public final Reporter reporter = new Reporter();

    public static final class Reporter {
        public final Core core = new Core();
    }

    public static final class Core {
        public final Controller controller = new Controller();
    }

    public static final class Controller {
        // Runs a recording task; there is no upload, so it runs on the caller's thread.
        public final void submit(Object task) {
            ((Runnable) task).run();
        }
    }
}
