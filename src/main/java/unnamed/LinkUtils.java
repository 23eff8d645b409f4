/*
 * Builds a store listing link, and starts an ACTION_VIEW intent for any link while swallowing
 * every failure.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Store links and opening web pages.
 */
public final class LinkUtils {
    private LinkUtils() {
    }

    /** The app-store page of the given package. */
    public static String getStoreUrl(String packageName) {
        // The package name is appended, without encoding, as the value of the id query parameter.
        return "https://play.google.com/store/apps/details?id=" + packageName;
    }

    /** Opens the link in a browser or the store; a link that nothing can open is ignored. */
    public static void openUrl(Activity activity, String url) {
        // Catching Throwable also covers ActivityNotFoundException when no installed app handles
        // the link.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Throwable e) {
        }
    }
}
