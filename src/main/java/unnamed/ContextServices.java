/*
 * Looks up the WindowManager through ContextCompat, which maps the class to its service name even
 * on API levels without the typed lookup.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Typed system-service lookups.
 */
public final class ContextServices {
    /** The context's WindowManager, or null when it has none. */
    public static Object getWindowManager(Context context) {
        return ContextCompat.getSystemService(context, WindowManager.class);
    }
}
