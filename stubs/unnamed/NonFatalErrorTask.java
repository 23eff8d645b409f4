// Stands in for Firebase Crashlytics, which can't be had here: the controller's tasks; type 0
// records a non-fatal error event in the log.
package unnamed;

import android.util.Log;

public final class NonFatalErrorTask implements Runnable {

    public final int type;

    public final FirebaseCrashlytics.Controller controller;

    public final NonFatalErrorEvent event;

    public NonFatalErrorTask(int type, FirebaseCrashlytics.Controller controller, NonFatalErrorEvent event) {
        this.type = type;
        this.controller = controller;
        this.event = event;
    }

    @Override
    public final void run() {
        if (this.type == 0) {
            // Crashlytics stores the event for upload; this stub only logs it.
            Log.w("FirebaseCrashlytics", "Non-fatal error on thread " + this.event.thread.getName()
                    + " at " + this.event.timestamp, this.event.error);
        }
    }
}
