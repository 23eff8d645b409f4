// Stands in for Firebase Crashlytics, which can't be had here: the controller's tasks; type 0
// records a non-fatal error event in the log.
package unnamed;

import android.util.Log;

public final class w90 implements Runnable {

    public final int type;

    public final FirebaseCrashlytics.Controller controller;

    public final aa0 event;

    public w90(int type, FirebaseCrashlytics.Controller controller, aa0 event) {
        this.type = type;
        this.controller = controller;
        this.event = event;
    }

    @Override
    public final void run() {
        if (this.type == 0) {
            Log.w("FirebaseCrashlytics", "Non-fatal error on thread " + this.event.thread.getName()
                    + " at " + this.event.timestamp, this.event.error);
        }
    }
}
