// Stand-in for the ad/monetisation SDK's in-app update base class (outside code, not rebuilt): it
// asks no store for updates, so there is never an update to offer.
package androidx.appcompat.app;

import android.app.AlertDialog;

import unnamed.UpdateInfo;

/**
 * Activity base of the SDK that checks the store for a newer version.
 */
public class InAppUpdateActivity extends AdActivity {
    /** State of the update flow; the stand-in never starts one. */
    public static int b;

    /**
     * No update service is reached, so no update is found.
     */
    public void checkAppUpdate() {
    }

    /**
     * Starts the store's update flow for an available update; the stand-in has none to start.
     */
    public static void g(InAppUpdateActivity activity, UpdateInfo info) {
    }

    /**
     * Tells that a downloaded update is ready.
     */
    public void popupDialogForCompleteUpdate() {
        new AlertDialog.Builder(this)
                .setMessage("An update has been downloaded.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
