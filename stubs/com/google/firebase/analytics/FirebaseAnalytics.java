// Stand-in for Firebase Analytics (a remote service, not rebuilt): events are written to the log
// only and sent nowhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Analytics event logger.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public final void logEvent(String name, Bundle params) {
        // No name check here; Firebase Analytics drops events with invalid names.
        Log.d("FirebaseAnalytics", name + " " + params);
    }
}
