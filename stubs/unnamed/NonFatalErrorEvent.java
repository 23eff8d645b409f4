// Stands in for Firebase Crashlytics, which can't be had here: one non-fatal error event.
package unnamed;

public final class NonFatalErrorEvent {

    public final FirebaseCrashlytics.Core core;

    public final long timestamp;

    public final Throwable error;

    public final Thread thread;

    public NonFatalErrorEvent(FirebaseCrashlytics.Core core, long timestamp, Throwable error, Thread thread) {
        this.core = core;
        this.timestamp = timestamp;
        this.error = error;
        this.thread = thread;
    }
}
