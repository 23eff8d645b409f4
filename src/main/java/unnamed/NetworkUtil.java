/*
 * Answers connectivity questions from the active network info of the ConnectivityManager.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state checks.
 */
public final class NetworkUtil {
    /** Executor shared by the network code, such as the DNS resolvers. */
    public static final SharedResource SHARED_EXECUTOR = new SharedResource("network");

    private NetworkUtil() {
    }

    /** Whether the device has a connected active network. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing system service counts as offline instead of throwing.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        // Only a connected network counts; one that is still connecting is reported as
        // unavailable.
        return info != null && info.isConnected();
    }
}
